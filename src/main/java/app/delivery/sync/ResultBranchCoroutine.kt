/*
 * Branches once on the current result state. Data runs the success callback, an error shows a
 * short snackbar, and a null or other state does nothing.
 */
package app.delivery.sync

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import app.flow.AppUtils
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [onSuccess] on success; on error shows the message taken from [errorFlow].
 */
internal class ResultBranchCoroutine(
    val onSuccess: () -> Unit,
    private val messenger: ScaffoldState,
    private val stateFlow: MutableState<ResultState<*>?>,
    private val errorFlow: MutableState<ResultState<*>?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The error text is read from errorFlow, not stateFlow. Whenever stateFlow holds an error,
     * errorFlow must hold a state with a non-null throwable, or the !! throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (stateFlow.value) {
            is AsyncData<*> -> onSuccess()
            is AsyncError<*> -> {
                // Suspends until the snackbar goes away, so the coroutine stays active for the
                // short duration or until the snackbar is dismissed.
                messenger.snackbarHostState.showSnackbar(
                    AppUtils.errorMessage(errorFlow.value!!.throwable!!),
                    duration = SnackbarDuration.Short
                )
            }
            else -> {}
        }
    }
}
