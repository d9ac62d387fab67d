/*
 * Sends the entered device PIN together with the view model's employee code to the sales API.
 * Progress goes out on the view model's event flow as loading, then as success or error.
 */
package app.pin

import app.api.ApiFactory
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading

internal class PinVerificationTask(
    private val viewModel: PinViewModel,
    private val pinDevice: String,
) {
    suspend operator fun invoke() {
        val state = viewModel.eventFlow
        try {
            state.emit(AsyncLoading())

            // Any exception from this call, including a null API failing the assertion, is caught
            // below and emitted as AsyncError instead of propagating.
            with(viewModel.apiService) {
                ApiFactory.getSalesDateApi()!!
                    .setEmployeePin(mapOf(("pinDevice" to pinDevice), ("codeUser" to viewModel.employeeCode)))
            }

            state.emit(AsyncData(data = Unit))
        } catch (exception: Exception) {
            exception.printStackTrace()

            state.emit(AsyncError(exception))
        }
    }
}
