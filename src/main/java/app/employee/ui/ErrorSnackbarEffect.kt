/*
 * Reacts to the current stateHolder value: data runs onSuccess, an error shows its message in the
 * scaffold's snackbar, and anything else does nothing.
 */
package app.employee.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import app.flow.errorMessage
import kotlinx.coroutines.CoroutineScope
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState

class ErrorSnackbarEffect(
    private val onSuccess: () -> Unit,
    val snackbarHolder: ScaffoldState,
    val stateHolder: MutableState<ResultState<*>?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        when (stateHolder.value) {

            is AsyncData<*> -> {
                onSuccess()
            }

            is AsyncError<*> -> {
                // showSnackbar suspends until the snackbar is dismissed, so invoke returns only
                // after that.
                snackbarHolder.snackbarHostState.showSnackbar(errorMessage(stateHolder.value!!.throwable!!))
            }

            else -> {}
        }
    }
}
