/*
 * Looks up customer data by RUC or DNI number on the customer host, passing the country code as
 * codeCountry. Each lookup exists as a suspend function that returns the parsed body. It also
 * exists as several Call-returning variants that send nothing until executed or enqueued. All of
 * them hit just the two paths api/ruc and api/dni.
 */
package app.api

import com.dorsaren.makipos.data.rest.entity.response.CustomerDniResponse
import com.dorsaren.makipos.data.rest.entity.response.CustomerRucResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
interface CustomerApi {

    /**
     * The number is placed in the path, so Retrofit encodes it as a single path segment.
     */
    @GET("api/ruc/{value}")
    suspend fun fetchCustomerRucSuspend(
        @Path("value") ruc: String,
        @Query("codeCountry") countryCode: String
    ): CustomerRucResponse

    /**
     * Same request as the suspend version, for callers outside coroutines.
     */
    @GET("api/ruc/{value}")
    fun fetchCustomerRuc(
        @Path("value") ruc: String,
        @Query("codeCountry") countryCode: String
    ): Call<CustomerRucResponse>

    /**
     * A suspend version throws HttpException on a non-2xx reply, while the Call variants report it
     * through the Response.
     */
    @GET("api/dni/{value}")
    suspend fun fetchCustomerDniSuspend(
        @Path("value") dni: String,
        @Query("codeCountry") countryCode: String
    ): CustomerDniResponse

    @GET("api/dni/{value}")
    fun fetchCustomerDni(
        @Path("value") dni: String,
        @Query("codeCountry") countryCode: String
    ): Call<CustomerDniResponse>

    // The same lookups under the names the customer screens call them by.

    @GET("api/dni/{value}")
    fun getClientDni(@Path("value") dni: String, @Query("codeCountry") countryCode: String): Call<CustomerDniResponse>

    @GET("api/dni/{value}")
    fun getDni(@Path("value") dni: String, @Query("codeCountry") countryCode: String): Call<CustomerDniResponse>

    @GET("api/ruc/{value}")
    fun getClientRuc(@Path("value") ruc: String, @Query("codeCountry") countryCode: String): Call<CustomerRucResponse>

    @GET("api/ruc/{value}")
    fun getRuc(@Path("value") ruc: String, @Query("codeCountry") countryCode: String): Call<CustomerRucResponse>
}
