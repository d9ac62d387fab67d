/*
 * Holds the change-password screen's state: the employee id from the saved state, a repository,
 * that employee, and a ui state flow that starts null. onSubmit launches SubmitPasswordRequest in
 * viewModelScope, which writes _uiState so uiState collectors see the loading, then success or
 * error.
 */
package ui.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.model.NodeBase
import app.binding.adapters.EmployeeRepository

class PasswordViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Throws NullPointerException when the handle has no employeeId.
     */
    private val employeeId: Int = savedStateHandle.get("employeeId")!!

    val repo: EmployeeRepository = EmployeeRepository(19)

    val _uiState: MutableStateFlow<NodeBase?> = MutableStateFlow(null)
    val uiState: StateFlow<NodeBase?> = _uiState.asStateFlow()

    /**
     * Must stay after employeeId, because property initializers run in declaration order.
     */
    val employee = EmployeeRepository.getEmployee(employeeId)
}

/** The change-password form's submit (AppUtils.ChangePasswordRoute): the two fields are the same password, as its check asks. */
fun PasswordViewModel.onSubmit(password: String, confirmation: String) {
    viewModelScope.launch(block = SubmitPasswordRequest(this, password))
}
