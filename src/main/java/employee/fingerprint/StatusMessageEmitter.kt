/*
 * Shows a short snackbar for the current removal result: the error's message for ErrorState, a
 * fixed Spanish confirmation for SuccessState, nothing for other states.
 */
package employee.fingerprint

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import app.flow.AppUtils as AmountFormatter
import kotlinx.coroutines.CoroutineScope
import app.model.ErrorState
import app.model.NodeBase
import app.model.SuccessState

class StatusMessageEmitter(private val snackbarState: ScaffoldState, private val stateFlow: MutableState<NodeBase?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once, so a change while showSnackbar suspends does not alter which message appears.
        val stateFlow = stateFlow.value
        when (stateFlow) {
            is ErrorState -> snackbarState.snackbarHostState.showSnackbar(AmountFormatter.errorMessage(stateFlow.error), duration = SnackbarDuration.Short)
            is SuccessState -> snackbarState.snackbarHostState.showSnackbar("Huella digital eliminada", duration = SnackbarDuration.Short)
            else -> {
            }
        }
    }
}
