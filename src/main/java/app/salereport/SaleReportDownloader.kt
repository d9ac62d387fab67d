/*
 * Downloads the sale report image for a date range into the app cache and hands the file to the
 * view model's events flow. If a file is still present after the old-file cleanup, it is reused
 * without a request. Otherwise the download flag in state is raised, the report is posted, the
 * body is written on the IO dispatcher and the file is emitted. Failures become a toast, and the
 * flag is cleared either way. The second function wraps the call as a coroutine block to launch.
 */
package app.salereport

import android.widget.Toast
import app.core.AppContext
import app.flow.AppUtils
import app.flow.ResponseBodyFiles
import com.dorsaren.makipos.data.entity.UserSession
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun downloadSaleReport(
    startDate: String?,
    endDate: String?,
    viewModel: SaleReportViewModel,
    session: UserSession
) {
    val context = AppContext.get()
    // Dates A and B give sale_report_A-B.jpg, and a null date appears as the text null.
    val cacheFile = File(context.cacheDir, "sale_report_$startDate-$endDate.jpg")
    AppUtils.deleteOldFile(cacheFile)

    // This early return skips the request and never touches the downloading flag.
    if (cacheFile.exists()) {
        viewModel.events.emit(cacheFile)
        return
    }

    // The flag is raised before the try so that the finally block is sure to lower it.
    viewModel.state.update { it.copy(isDownloadingReport = true) }
    try {
        // A null startDate or endDate throws here, and the catch turns that into a toast.
        val response = viewModel.reportService.postReportsDashboard(
            "PEN",
            "BOL,FAC,NTV",
            startDate!!,
            endDate!!,
            session.comSubsidiariesCode,
            viewModel.stateHolder.value.warehouseId.toString(),
            mapOf("code" to "VENTAS_CATEGORIES_BENEFITS")
        )
        withContext(Dispatchers.IO) {
            ResponseBodyFiles.writeBodyToFile(response, cacheFile)
        }
        // The file is emitted only after the write finishes, so collectors get the complete file.
        viewModel.events.emit(cacheFile)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(AppContext.get(), AppUtils.errorMessage(e), Toast.LENGTH_LONG).show()
    } finally {
        viewModel.state.update { it.copy(isDownloadingReport = false) }
    }
}

/** The download as the block the report screen launches (DispatchFunction kind 11: viewModelScope.launch(block = ...)). */
fun SaleReportDownloader(
    startDate: String?,
    endDate: String?,
    viewModel: SaleReportViewModel,
    session: UserSession
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { downloadSaleReport(startDate, endDate, viewModel, session) }
