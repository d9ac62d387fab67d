package app.employee.ui

import app.state.MutableState
import kotlinx.coroutines.CoroutineScope
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState

class ErrorSnackbarEffect(
    private val onSuccess: () -> Unit,
    val snackbarHolder: SnackbarHolder,
    val stateHolder: MutableState<ResultState?>,
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        // A null value or any other state does nothing.
        when (stateHolder.value) {

            is AsyncData<*> -> {
                onSuccess()
            }

            is AsyncError -> {
                // An AsyncError without a throwable throws NullPointerException here.
                snackbarHolder.messageSender.showMessage(errorMessage(stateHolder.value!!.throwable!!))
            }

            else -> {}
        }
    }
}
