/*
 * Login and logout calls on the auth host. They are built by ApiFactory.getAuthApi without the
 * header interceptor, so the Authorization value must be passed in explicitly.
 */
package app.api

import okhttp3.ResponseBody
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw
import com.dorsaren.makipos.data.rest.entity.response.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
interface AuthApi {
    @POST("authenticate")
    suspend fun authenticate(
        @Body params: LoginRaw
    ): UserResponse

    @POST("logout")
    suspend fun logoutSuspend(@Header("Authorization") token: String): ResponseBody


    /**
     * Call-returning form of the same logout endpoint; the request is sent only when the Call is
     * executed or enqueued.
     */
    @POST("logout")
    fun logout(@Header("Authorization") token: String): Call<ResponseBody>
}
