package app.api

import com.dorsaren.makipos.data.rest.entity.raw.ImageRaw
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/** The product image update on the products host (app.callback.ApiResponseCallback type 7, after the upload). */
interface ProductImageApi {
    @PUT("products/{id}/image")
    fun updateProductImage(@Path("id") productId: Int, @Body body: ImageRaw): Call<ResponseBody>
}
