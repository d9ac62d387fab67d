/*
 * Turns ResultState emissions into snackbar messages on a scaffold. Kind 0 shows only errors, and
 * any other kind shows both success and errors. Null and other states show nothing.
 */
package app.flow2

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import app.flow.errorMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState

class SendStatusCollector(
    private val host: ScaffoldState,
    private val kind: Int,
) : FlowCollector<ResultState<*>?> {

    override suspend fun emit(value: ResultState<*>?) {
        if (kind == 0) {
            if (value !is AsyncError<*>) return
            // showSnackbar suspends until the snackbar is dismissed, so collecting the flow's next
            // value waits for it.
            host.snackbarHostState.showSnackbar(errorMessage(value.throwable), duration = SnackbarDuration.Short)
            return
        }
        handleResult(value)
    }

    suspend fun handleResult(state: ResultState<*>?) {
        when (state) {
            is AsyncData<*> -> {
                host.snackbarHostState.showSnackbar("Envio exitoso")
                // After the success message, this waits one more second before emit returns and
                // the next value is collected.
                delay(1000)
            }

            is AsyncError<*> -> host.snackbarHostState.showSnackbar(errorMessage(state.throwable))
            else -> {}
        }
    }
}
