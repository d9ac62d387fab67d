package employee.fingerprint

import kotlinx.coroutines.CoroutineScope
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

class RegisterFingerprintJob(private val viewModel: FingerprintViewModel, private val employeeId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val field0 = viewModel.resultState
        // resultState goes Loading, then Success or Error, and always ends null whether delete
        // returned or threw.
        try {
            field0.value = LoadingState
            viewModel.scanner.removeFingerprint(employeeId)
            field0.value = SuccessState(Unit, false)
        } catch (e: Exception) {
            field0.value = ErrorState(e)
        } finally {
            // Resetting lets the next job start from a blank state.
            field0.value = null
        }
    }
}
