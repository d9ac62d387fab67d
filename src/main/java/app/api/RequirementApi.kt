/*
 * Declares Retrofit calls for requirements, their quotations, observations and attached files,
 * plus file uploads. ApiProvider.stockApi returns an instance of it. Call methods run only when
 * the caller executes or enqueues them. Suspend methods throw HttpException on a non-2xx status.
 */
package app.api

import okhttp3.ResponseBody

import com.dorsaren.makipos.data.rest.entity.raw.AssignmentFileRaw
import com.dorsaren.makipos.data.rest.entity.raw.QuotationRaw
import com.dorsaren.makipos.data.rest.entity.raw.RequirementRaw
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw
import com.dorsaren.makipos.data.rest.entity.response.FileRequirementResponse
import com.dorsaren.makipos.data.rest.entity.response.RequirementResponse
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse
import com.dorsaren.makipos.data.rest.entity.response.TypeFilesResponse

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface RequirementApi {
    /**
     * Retrofit throws IllegalArgumentException on a null map value, so callers must leave out
     * entries with no value.
     */
    @GET("requirements")
    fun getRequirements(
        @QueryMap params: @JvmSuppressWildcards Map<String, String?>
    ): Call<RequirementResponse>

    @GET("type-files")
    fun getTypeFiles(): Call<TypeFilesResponse>

    @POST("requirement-files/{requirement_id}")
    fun uploadRequirementFiles(@Path(value = "requirement_id") requirementId: Int,
                               @Body files: @JvmSuppressWildcards List<AssignmentFileRaw>
    ): Call<Any>

    @GET("requirement-files/{requirement_id}")
    fun getRequirementFiles(@Path(value = "requirement_id") requirementId: Int): Call<FileRequirementResponse>

    /**
     * updateRequirementQuotation below puts a different body type on a different path and decodes
     * an Int reply instead of Any.
     */
    @PUT("requirements/{requirementId}")
    fun updateRequirement(
        @Body quotation: QuotationRaw,
        @Path("requirementId") requirementId: Int
    ): Call<Any>

    @PUT("requirements/quotation/{requirementId}")
    fun updateRequirementQuotation(
        @Body requirement: RequirementRaw,
        @Path("requirementId") requirementId: Int
    ): Call<Int>

    @PUT("requirements/{id}/observations")
    fun addRequirementObservations(
        @Path("id") requirementId: Int,
        @Body observations: Map<String, String>
    ): Call<ResponseBody>

    /**
     * uploadSignature below posts to the same path from a coroutine and returns the decoded body
     * directly.
     */
    @POST("upload-files")
    fun uploadSignatureRx(
        @Body signatureRaw: SignatureRaw
    ): Call<SignatureResponse>

    @POST("upload-files")
    suspend fun uploadSignature(
        @Body signatureRaw: SignatureRaw
    ): SignatureResponse
}
