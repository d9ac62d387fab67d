/*
 * A selection callback that stores the picked value in shared state and then launches a coroutine
 * on the given scope. In mode 0 it stores the AltaZaEntity and shows the bottom sheet. In other
 * modes it stores the PrinterConnection's address and runs PrinterStepOneCoroutine with that sheet
 * state.
 */
package app.compose.dealforms

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.printer.ui.PrinterConnection
import app.printer.ui.PrinterStepOneCoroutine
import com.dorsaren.makipos.data.entity.AltaZaEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AltaZaSelectHandler(private val mode:Int, private val scope:CoroutineScope, private val state:MutableState<*>, private val viewModel:ModalBottomSheetState) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when(mode) {
            // Mode 0 needs p1 to be an AltaZaEntity, other modes a PrinterConnection;
            // otherwise ClassCastException.
            0 -> @Suppress("UNCHECKED_CAST") (state as MutableState<AltaZaEntity?>).value = p1 as AltaZaEntity
            else -> @Suppress("UNCHECKED_CAST") (state as MutableState<String?>).value = (p1 as PrinterConnection).address
        }
        // The state write happens synchronously before launch, so the new value is already set
        // when the coroutine starts.
        when(mode) {
            0 -> scope.launch { viewModel.show() }
            else -> scope.launch { PrinterStepOneCoroutine(viewModel).invoke(this) }
        }
    }
}
