/*
 * Declares Retrofit endpoints whose paths are relative to the Retrofit instance's base URL. Every
 * method but getSuppliers returns a Call that the caller enqueues or executes; getSuppliers is a
 * suspend function that returns the list directly and, as Retrofit does, throws on a non-2xx
 * response.
 */
package app.api

import com.dorsaren.makipos.data.entity.NotificationArrivedEntity
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.raw.ClosedInventoryRaw
import com.dorsaren.makipos.data.rest.entity.raw.EntryProductsRaw
import com.dorsaren.makipos.data.rest.entity.raw.InventoryRaw
import com.dorsaren.makipos.data.rest.entity.raw.PackOffRaw
import com.dorsaren.makipos.data.rest.entity.response.BrandResponse
import com.dorsaren.makipos.data.rest.entity.response.ClosedInventoryResponse
import com.dorsaren.makipos.data.rest.entity.response.ProductRequestResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Products host calls made with callbacks: product requests, entries, inventories, brands and
 * transfer notifications.
 */
interface SignatureService {

    /**
     * The code fills a path segment and Retrofit URL-encodes it; a null code makes Retrofit throw
     * when the request is built.
     */
    @GET("products/{code}/request")
    fun getProduct(@Path("code") code: String?): Call<ProductRequestResponse>

    @GET("products/{code}/warehouses")
    fun getStockWarehouses(@Path("code") code: String?): Call<ProductRequestResponse>

    @POST("products/entries")
    fun registerEntry(@Body body: EntryProductsRaw): Call<ResponseBody>

    @POST("inventories/{page}/items")
    fun saveInventory(@Path("page") page: Int, @Body body: InventoryRaw): Call<ResponseBody>

    @PUT("inventories/{id}/closed")
    fun closeInventory(@Path("id") id: Int, @Body body: ClosedInventoryRaw): Call<ClosedInventoryResponse>

    @GET("brands")
    fun getBrands(): Call<BrandResponse>

    @GET("suppliers")
    suspend fun getSuppliers(): List<Supplier>

    @GET("notifications/{id}")
    fun getNotificationDetail(@Path("id") id: Int): Call<List<NotificationArrivedEntity>>

    /**
     * Both transfer calls send the same PackOffRaw body and differ only in the path suffix; the
     * response is read as an untyped list.
     */
    @PUT("transfers/{id}/pack-off")
    fun updateStatus(@Path("id") id: Int, @Body body: PackOffRaw): Call<List<Any?>>

    @PUT("transfers/{id}/devolution")
    fun sendDevolution(@Path("id") id: Int, @Body body: PackOffRaw): Call<List<Any?>>
}
