/*
 * Registers a fingerprint for the employee in the view model's saved arguments, publishing
 * loading, success or error through registerState and then loading the employee's name.
 */
package app.dispatch

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

class FingerprintRegistrationTask(
    private val viewModel: FingerprintViewModel,
    private val fingerprintName: String
) {

    suspend fun run() {
        // Publishing LoadingState first lets observers show progress while the repository call
        // runs.
        viewModel.registerState.value = LoadingState
        try {
            viewModel.fingerprintRepository.createFingerprint(viewModel.savedState.employeeId, fingerprintName)
            // Success is set before the employee lookup, so if that lookup throws, the catch
            // replaces the success with an ErrorState even though the fingerprint was already
            // created.
            viewModel.registerState.value = SuccessState(Unit, false)
            val employee = viewModel.employeeRepository.getEmployee(viewModel.savedState.employeeId)
            // An unknown employee leaves the name empty.
            viewModel.nameState.value = employee?.fullName ?: ""
        } catch (e: Exception) {
            viewModel.registerState.value = ErrorState(e)
        }

    }
}
