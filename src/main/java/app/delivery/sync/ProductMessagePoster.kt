package app.delivery.sync

import androidx.core.os.bundleOf

import Bb.I0_2

import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity

import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState

class ProductMessagePoster(
    val activity: InventorySerieActivity
) : suspend (ResultState<*>?) -> Unit {

    override suspend fun invoke(r: ResultState<*>?) {
        // Null or already-consumed results post nothing.
        if (r == null || (if (!r.isConsumed()) r else null) == null) return
        val fm = activity.supportFragmentManager
        // Data always posts a fixed message, an error posts I0_2.H of its error, and loading posts
        // an empty string.
        val message = when (r) {
            is AsyncData<*> -> "Producto agregado"
            is AsyncError<*> -> I0_2.H(r.error)
            is AsyncLoading<*> -> ""
        }
        val isError = r.isError()
        // The "BARCODE_MESSAGE" result always carries both MESSAGE and IS_ERROR.
        fm.setFragmentResult("BARCODE_MESSAGE", bundleOf(
            Pair("MESSAGE", message),
            Pair("IS_ERROR", isError)
        ))
    }
}
