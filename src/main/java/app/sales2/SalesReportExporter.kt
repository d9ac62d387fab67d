package app.sales2

import app.core.AppContext
import okhttp3.ResponseBody
import java.io.File

/**
 * Writes the downloaded sales report PDF into the app's cache folder (shared through the file
 * provider's cache path) and returns the file; the name carries the report's date range.
 */
class SalesReportExporter(private val body: ResponseBody, private val viewModel: SalesReportViewModel) {

    fun export(): File {
        val range = viewModel.state.value
        val file = File(AppContext.get().cacheDir, "reporte_ventas_${range.startDate}_${range.endDate}.pdf")
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
