/*
 * Holds small function objects used as callbacks: a total-quantity formatter, a guard that runs an
 * action only when enabled, and a loader that feeds a fragment.
 */
package confirm.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.asLiveData
import app.flow.formatQuantity
import app.inventory.model.InventoryConversion
import app.courier.ui.MapFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** Formatted total of all unit conversions, or empty text when the item is not variable. */
internal class TotalQuantityText(
    private val isVariable: Boolean,
    private val units: MutableState<List<InventoryConversion>>,
) : () -> String {

    override fun invoke(): String =
        if (isVariable) {
            // Each unit contributes quantity times its conversion factor, summed as Double then
            // narrowed to Float; units 2×12 and 1×6 give 30.
            units.value.sumOf { it.quantity.toDouble() * it.conversionQuantity }.toFloat().formatQuantity()
        } else {
            ""
        }
}

internal class ConditionalAction(
    private val enabled: Boolean,
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // When disabled, the call does nothing at all.
        if (enabled) {
            action()
        }
    }
}

internal class DeferredAction(
    private val fragment: MapFragment,
    private val shouldAttach: Boolean,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // Each call builds a new LiveData and observer tied to the fragment's view lifecycle; the
        // empty catch means a failed load emits nothing and onDataLoaded is not called.
        flow { emit(viewModel.loadData()) }
            .catch { }
            .asLiveData()
            .observe(fragment.viewLifecycleOwner) { data ->
                fragment.onDataLoaded(data, shouldAttach)
            }
    }
}
