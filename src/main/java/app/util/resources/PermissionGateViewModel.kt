package app.util.resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.adapters.EmployeeRepository
import com.dorsaren.makipos.data.model.EmployeeRealm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ui.async.AsyncData
import ui.async.ResultState
import uistate.IdleState

/**
 * The view model of PermissionGate (PinActivity without an employee code): the supervisors who may authorize, and the
 * check of the PIN typed for the chosen one (PinLoginFlow, employees/pin-validate), idle until one is sent.
 */
class PermissionGateViewModel : ViewModel() {
    /** The stored employees flagged administrator (supervisor), whose detail sets their authorization PIN. */
    val uiState: StateFlow<ResultState<List<EmployeeRealm>>> = EmployeeRepository.observeEmployees()
        .map { employees -> AsyncData(employees.filter { it.flagAdmin }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, IdleState())

    val actionState = MutableStateFlow<ResultState<Unit>?>(IdleState())
}
