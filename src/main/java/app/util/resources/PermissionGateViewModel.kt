package app.util.resources

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.async.ResultState
import uistate.IdleState

/**
 * The view model of PermissionGate (PinActivity without an employee code): the state of the
 * screen and of the running action, both idle until the gate starts one.
 */
class PermissionGateViewModel : ViewModel() {
    val uiState: StateFlow<ResultState<Unit>> = MutableStateFlow(IdleState())

    val actionState: StateFlow<ResultState<Unit>?> = MutableStateFlow(null)
}
