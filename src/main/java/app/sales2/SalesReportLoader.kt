/*
 * Loads a sales report PDF for the current session and reports progress to a LiveData scope. It
 * emits LoadingState first, then either SuccessState with the exported file or ErrorState. Each
 * call builds a fresh Retrofit client and sends the session's warehouse as the only branch, along
 * with the subsidiary id and the view model's date range. The response body is written to a file
 * on the IO dispatcher. SalesReportLoader wraps this call as a liveData block.
 */
package app.sales2

import androidx.lifecycle.LiveDataScope
import app.api.ApiFactory
import app.api.SaleReportApi
import crash.CrashReporter
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.storage.PrefsStore
import com.dorsaren.makipos.data.rest.entity.raw.SaleReportRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory

suspend fun SalesReportViewModel.loadSalesReport(collector: LiveDataScope<Any>) {
    // Without a stored session the function emits nothing, not even LoadingState.
    val userSession = PrefsStore.getUserSession() ?: return
    try {
        collector.emit(LoadingState)
        val retrofit = ApiFactory.newRetrofitBuilder(ApiFactory.salesBaseUrl)
            .client(ApiFactory.createClient(false, null))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(SaleReportApi::class.java)
        val response = api.createSaleReportPdf(
            SaleReportRequest(
                branches = listOf(userSession.warWarehousesId)
            ),
            userSession.comSubsidiariesId,
            state.value.startDate,
            state.value.endDate
        )

        // A response outside the 2xx range becomes an HttpException that carries the response.
        if (!response.isSuccessful) {
            collector.emit(ErrorState(HttpException(response)))
            return
        }

        // A null body or a missing file ends the load with an error state.
        val body = response.body() ?: run {
            collector.emit(ErrorState(IllegalStateException("El reporte llegó vacío")))
            return
        }
        val pdfFile = withContext(Dispatchers.IO) { SalesReportExporter(body, this@loadSalesReport).export() }
        if (!pdfFile.exists()) {
            collector.emit(ErrorState(IllegalStateException("No se pudo generar el reporte")))
            return
        }

        collector.emit(SuccessState(pdfFile, false))

    } catch (e: Exception) {
        // Any exception from the request or the export is logged, then surfaced as an error state.
        CrashReporter.getInstance().log(e)
        collector.emit(ErrorState(e))
    }
}

/** The load as the block of liveData(...), built per click (DialogActionListener kind 15). */
fun SalesReportLoader(viewModel: SalesReportViewModel): suspend LiveDataScope<Any>.() -> Unit =
    { viewModel.loadSalesReport(this) }
