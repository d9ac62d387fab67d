/*
 * Shows a short snackbar with the error text when the observed result state is an error. Any other
 * state, including null, does nothing.
 */
package app.delivery.sync

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import app.flow.AppUtils
import ui.async.AsyncError
import ui.async.ResultState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the error message in a snackbar when the state holds an error.
 */
internal class ErrorToastCoroutine(
    private val messenger: ScaffoldState,
    private val stateFlow: MutableState<ResultState<*>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The message reads the state a second time with !!, so the error's throwable must be
        // non-null or the call throws.
        if (stateFlow.value is AsyncError<*>) {
            // showSnackbar suspends until the snackbar is dismissed or its short duration ends, so
            // the coroutine stays active that long.
            messenger.snackbarHostState.showSnackbar(
                AppUtils.errorMessage(stateFlow.value!!.throwable!!),
                duration = SnackbarDuration.Short
            )
        }
    }
}
