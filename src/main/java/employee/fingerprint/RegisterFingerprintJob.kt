package employee.fingerprint

import kotlinx.coroutines.CoroutineScope
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

class RegisterFingerprintJob(private val viewModel: FingerprintViewModel, private val employeeId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val field0 = viewModel.resultState
        // resultState goes Loading, then Success or Error, which it keeps for the screen to show.
        try {
            field0.value = LoadingState
            viewModel.scanner.removeFingerprint(employeeId)
            field0.value = SuccessState(Unit, false)
        } catch (e: Exception) {
            field0.value = ErrorState(e)
        }
    }
}
