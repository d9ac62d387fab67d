package app.delivery.sync

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import app.flow.AppUtils
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState
import kotlinx.coroutines.CoroutineScope

/**
 * Reacts to the result of saving a series.
 *
 * On success it shows a confirmation, calls [onDone] and scrolls the list back to the first item.
 * On error it calls [onError] and shows the error message.
 */
internal class SeriesSaveCoroutine(
    private val screenState: ScaffoldState,
    private val onDone: () -> Unit,
    private val viewModel: LazyListState,
    private val onError: () -> Unit,
    private val stateFlow: MutableState<ResultState<*>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null or any other state returns at once and changes nothing.
        when (stateFlow.value) {
            is AsyncData<*> -> {
                // showSnackbar suspends until the confirmation closes, so onDone and the scroll
                // run only after it is gone.
                screenState.snackbarHostState.showSnackbar("Serie agregada", duration = SnackbarDuration.Short)
            }
            is AsyncError<*> -> {
                // onError runs before the message, because the snackbar call suspends until
                // dismissed.
                onError()
                screenState.snackbarHostState.showSnackbar(
                    AppUtils.errorMessage(stateFlow.value!!.throwable!!),
                    duration = SnackbarDuration.Short
                )
                // Returning here keeps the error path from calling onDone or scrolling.
                return
            }
            else -> return
        }
        onDone()
        viewModel.animateScrollToItem(0)
    }
}
