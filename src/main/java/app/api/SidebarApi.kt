/*
 * Declares Retrofit calls that fetch sidebar data and product-list resources for an app code in
 * the given languages, and change the user's password.
 */
package app.api

import com.dorsaren.makipos.data.rest.entity.response.ResourceResponse
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SidebarApi {
    @GET("sidebar/{appCode}")
    fun getSidebar(
        @Path("appCode") appCode: String,
        @Query("languages") languages: String
    ): Call<SidebarResponse>

    @GET("sidebar/{appCode}/resource/list-of-products2")
    fun getProductListResources(
        @Path("appCode") appCode: String,
        @Query("languages") languages: String
    ): Call<ResourceResponse>

    /**
     * Response<Unit> lets the caller check the status code, since no body is decoded.
     */
    @PUT("users/password")
    suspend fun changePassword(@Body body: Map<String, String>): Response<Unit>
}
