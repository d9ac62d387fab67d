/*
 * Holds the employee code from saved navigation arguments, plus a shared flow on which PIN
 * verification publishes its results. Observers collect the read-only events view.
 */
package app.pin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.binding.adapters.EmployeeRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ui.async.ResultState

class PinViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val apiService = EmployeeRepository()

    /**
     * Throws if the EMPLOYEE_CODE argument is missing, so the screen must be opened with it.
     */
    val employeeCode: String =
        savedStateHandle.get<String>("EMPLOYEE_CODE")!!

    /**
     * Has no replay, so results emitted while nobody collects are dropped.
     */
    val eventFlow = MutableSharedFlow<ResultState<Unit>>()

    val events = eventFlow.asSharedFlow()
}
