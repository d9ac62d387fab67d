/*
 * loadDrivers marks the state as loading, then sets it to success with the repository's drivers or
 * to an error holding the caught exception. LoadDriversContinuation wraps that call as a suspend
 * function of CoroutineScope and ignores the scope it gets.
 */
package app.driver

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import kotlinx.coroutines.CoroutineScope

suspend fun DriverViewModel.loadDrivers() {
    uiState.value = LoadingState
    try {
        val drivers = repository.loadDrivers()
        uiState.value = SuccessState(drivers, false)
    } catch (e: Exception) {
        e.printStackTrace()
        uiState.value = ErrorState(e)
    }
}

/**
 * Loads the drivers of [viewModel] in the coroutine it is launched in.
 */
class LoadDriversContinuation(private val viewModel: DriverViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDrivers()
    }
}
