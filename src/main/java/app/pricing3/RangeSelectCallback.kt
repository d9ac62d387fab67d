/*
 * Marks a conversion price as selected and opens a modal bottom sheet for it.
 */
package app.pricing3

import androidx.compose.material.ModalBottomSheetState

import androidx.compose.runtime.MutableState
import app.pricing2.ConversionPrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RangeSelectCallback(
    private val scope: CoroutineScope,
    private val selectedState: MutableState<Any?>,
    private val store: ModalBottomSheetState
) : Function1<ConversionPrice, Unit> {
    override fun invoke(uuid: ConversionPrice) {
        // The pair's second value is null. The state is written synchronously, before the launched
        // show runs.
        selectedState.value = uuid to null
        scope.launch {
            store.show()
        }
    }
}
