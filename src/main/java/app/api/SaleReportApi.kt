/*
 * Requests a sales report PDF for one subsidiary and a date range. @Streaming leaves the body
 * unbuffered, so the caller must read and close it.
 */
package app.api

import okhttp3.ResponseBody

import com.dorsaren.makipos.data.rest.entity.raw.SaleReportRequest

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface SaleReportApi {
    @Streaming
    @POST("sale-document/pdf")
    suspend fun createSaleReportPdf(
        @Body reportRequest: SaleReportRequest,
        @Query("comSubsidiaryId") comSubsidiaryId: Int,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<ResponseBody>
}
