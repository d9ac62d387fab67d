/*
 * Declares the Retrofit HTTP endpoints the courier code calls: the current employee, e-commerce
 * companies, creating, listing, updating, cancelling and returning orders, customer addresses, and
 * distance-matrix and geocode lookups. Paths are relative, so each call resolves against the base
 * URL of the Retrofit instance that creates this interface. Suspend methods return the decoded
 * body and throw on HTTP or network failure. The Call-returning ones leave running, enqueuing and
 * error handling to the caller.
 */
package app.courier

import com.dorsaren.makipos.app.courier.entities.CourierOrderRaw
import com.dorsaren.makipos.app.courier.entities.GMADistanceResult
import com.dorsaren.makipos.app.courier.entities.SACommerce
import com.dorsaren.makipos.app.courier.entities.SACourierOrder
import com.dorsaren.makipos.data.entity.CustomerAddressEntity
import com.dorsaren.makipos.data.rest.entity.raw.OrderRequestRaw
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import com.dorsaren.makipos.data.rest.entity.response.GMGeocode
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface CourierApi {
    @GET("employees/current")
    suspend fun getCurrentEmployee(): EmployeeResponse

    @GET("com-ecommerce-companies/{commerce_id}")
    suspend fun getCommerce(@Path("commerce_id") commerceId: Int): SACommerce

    @GET("com-ecommerce-companies")
    suspend fun getCommerceList(): List<SACommerce>

    /**
     * Overloaded by the id-taking getCommerceCall below; both return Calls that the caller must
     * execute or enqueue.
     */
    @GET("com-ecommerce-companies")
    fun getCommerceCall(): Call<List<SACommerce>>

    @POST("orders/employee")
    suspend fun createCourierOrder(@Body body: CourierOrderRaw): SACourierOrder
    /**
     * Posts to the same path as createCourierOrder; only the serialised body type differs.
     */
    @POST("orders/employee")
    suspend fun createOrder(@Body body: OrderRequestRaw): SACourierOrder

    /**
     * Every parameter is sent as a plain query string, so origins, destinations, units and mode
     * must already be in the format the endpoint expects.
     */
    @GET("distancematrix/json")
    suspend fun getDistance(
        @Query("origins") origins: String,
        @Query("destinations") destinations: String,
        @Query("units") units: String,
        @Query("mode") mode: String,
    ): GMADistanceResult

    @GET("geocode/json")
    suspend fun geocodeAddress(
        @Query("address") address: String,
        @Query("region") region: String,
        @Query("components") components: String,
    ): GMGeocode

    /**
     * orderStateCodes is a single query value, so the caller has to combine several codes into it;
     * limit and page select which slice comes back.
     */
    @GET("orders")
    suspend fun getOrders(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("orderStateCodes") orderStateCodes: String,
        @Query("flagReseller") flagReseller: Int,
        @Query("typeOrder") typeOrder: Int,
        @Query("fromCourier") fromCourier: Boolean,
    ): List<SACourierOrder>

    /**
     * The id is a Long here but an Int for cancelOrder and returnOrder.
     */
    @PATCH("orders/{id}")
    suspend fun updateOrder(@Path("id") orderId: Long, @Body requestRaw: OrderRequestRaw): SACourierOrder


    @PATCH("orders/{id}/cancel")
    suspend fun cancelOrder(@Path("id") orderId: Int): Int

    /**
     * Returns an order (the order screen's "Devolver pedido"), named like the transfers' devolution;
     * a Call for the Java dialog, which hands the reply to OrderDetailsCallback kind 2.
     */
    @PATCH("orders/{id}/devolution")
    fun returnOrder(@Path("id") orderId: Int): Call<Any>

    /** The customer's stored addresses (the same customers-address list the address screens load). */
    @GET("customers-address")
    suspend fun getCustomerAddresses(@Query("customerId") customerId: Long): List<CustomerAddressEntity>

    /** Same endpoint as getCommerce, as a Call (OptionLabelMapper kind 20 enqueues it). */
    @GET("com-ecommerce-companies/{commerce_id}")
    fun getCommerceCall(@Path("commerce_id") commerceId: Int): Call<SACommerce>
}
