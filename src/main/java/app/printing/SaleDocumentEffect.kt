/*
 * Function object with two modes, chosen by which constructor is used. Mode 0 is a
 * DisposableEffect body: it registers a kind-0 EventReceiver for SALE_PRINT broadcasts, which
 * feeds document ids to the callback, and unregisters it on dispose. Mode 1 validates a stock
 * allocation list and passes only its positive-quantity lines to the callback.
 */
package app.printing

import android.widget.Toast

import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.content.ContextCompat
import app.ui2.WarehouseStock
class SaleDocumentEffect private constructor(
    private val mode: Int,
    private val callback: (Any?) -> Any?,
    private val context: android.content.Context
) : (Any?) -> Any? {

    // Mode 0: registers the sale print receiver (DisposableEffectScope -> DisposableEffectResult)
    constructor(context: android.content.Context, callback: (String) -> Unit) : this(
        mode = 0,
        callback = callback as (Any?) -> Any?,
        context = context
    )

    // Mode 1: stock validation (List<WarehouseStock> -> Unit)
    constructor(callback: (List<WarehouseStock>) -> Unit, context: android.content.Context) : this(
        mode = 1,
        callback = callback as (Any?) -> Any?,
        context = context
    )

    override fun invoke(p1: Any?): Any? {
        // Only the constructors set mode, so it is 0 or 1, and any value but 0 takes the stock
        // path.
        when (mode) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                val filter = IntentFilter("SALE_PRINT")
                val receiver = EventReceiver(callback, 0)
                // From API 33 the receiver is registered as not exported, so only broadcasts from
                // this app reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter)
                }
                // Unregistering in onDispose pairs with the registration above, so leaving the
                // composition removes the receiver.
                return scope.onDispose {
                    context.unregisterReceiver(receiver)
                }
            }

            else -> {
                val warehouseStock = p1 as List<WarehouseStock>
                // Lines with null or non-positive quantity are skipped, and the first remaining
                // line asking for more than available fails; quantities 3 and 0 with available 2
                // and 5 toast the first warehouse and skip the callback.
                val insufficient = warehouseStock.filter {
                    it.quantity != null && it.quantity > 0f
                }.firstOrNull { warehouseStock ->
                    warehouseStock.quantity == null || warehouseStock.quantity > warehouseStock.available
                }

                if (insufficient != null) {
                    Toast.makeText(this.context, "El almacen ${insufficient.warehouseName} no tiene suficiente stock", Toast.LENGTH_LONG).show()
                } else {
                    // Uses the same positive-quantity filter, so the !! never meets a null.
                    callback(warehouseStock.filter { it.quantity!! > 0f })
                }
                return Unit
            }
        }
    }
}
