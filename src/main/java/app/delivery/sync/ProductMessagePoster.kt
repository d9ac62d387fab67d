package app.delivery.sync

import androidx.core.os.bundleOf

import app.flow.AppUtils

import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity

import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState

class ProductMessagePoster(
    val activity: InventorySerieActivity
) : suspend (ResultState<*>?) -> Unit {

    override suspend fun invoke(r: ResultState<*>?) {
        // Null results (the cleared event) post nothing.
        if (r == null) return
        val fm = activity.supportFragmentManager
        // Data always posts a fixed message, an error posts its error message, and loading posts
        // an empty string.
        val message = when (r) {
            is AsyncData<*> -> "Producto agregado"
            is AsyncError<*> -> AppUtils.errorMessage(r.throwable)
            is AsyncLoading<*> -> ""
        }
        val isError = r.isError
        // The "BARCODE_MESSAGE" result always carries both MESSAGE and IS_ERROR.
        fm.setFragmentResult("BARCODE_MESSAGE", bundleOf(
            Pair("MESSAGE", message),
            Pair("IS_ERROR", isError)
        ))
    }
}
