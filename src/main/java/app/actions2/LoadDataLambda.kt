package app.actions2

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import app.flow.AppUtils
import app.model.ErrorState

// Shows the error of a failed load in the scaffold's snackbar
@OptIn(ExperimentalMaterial3Api::class)
internal class LoadDataLambda(
    private val repository: BottomSheetScaffoldState,
    private val loadRequest: ErrorState
) {
    /**
     * Suspends until the snackbar is dismissed or times out, so the caller's coroutine waits here.
     */
    suspend operator fun invoke(): Unit {
        val message = AppUtils.errorMessage(loadRequest.error)
        repository.snackbarHostState.showSnackbar(message)
    }
}
