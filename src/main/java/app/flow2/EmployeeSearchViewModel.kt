/*
 * Holds state for an employee search screen. The query lives in the SavedStateHandle under
 * "SEARCH". Each new query switches searchResults to a fresh flow from SearchQueryLambda and
 * cancels the previous one. Construction reads the user session and then launches an employee
 * sync. Helper classes write the mutable flows directly, while the screen reads the read-only
 * views.
 */
package app.flow2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.adapters.EmployeeRepository
import app.orders.compose.createStateFlowStarted
import app.repository.FingerprintRepository
import app.storage.PrefsStore
import ui.async.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EmployeeSearchViewModel(
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val cache = EmployeeRepository(19)
    val repository = EmployeeSyncRepository(FingerprintRepository())

    val searchQuery = savedStateHandle.getStateFlow("SEARCH", "")

    /**
     * Keeps the last list for five seconds after the final collector leaves, so a quick
     * resubscribe does not restart the search; starts empty.
     */
    val searchResults = searchQuery
        .flatMapLatest { query -> SearchQueryLambda(0, this@EmployeeSearchViewModel)(query) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())


    val loadingFlow = MutableStateFlow(false)
    val isLoading = loadingFlow.asStateFlow()

    val loadJob = createStateFlowStarted { LoadSalesListLambda(this@EmployeeSearchViewModel)() }

    /**
     * Stays null until a device action runs; SyncDeviceLambda then sets loading, followed by data
     * or error.
     */
    val selectedFlow = MutableStateFlow<ResultState<Unit>?>(null)
    val selectedEmployee = selectedFlow.asStateFlow()

    val userId: Int?
    val isAdmin: Boolean
    init {
        val userSession = PrefsStore.getUserSession()
        userId = userSession?.id
        // With no session isAdmin is false, and only a flagAdmin of exactly 1 counts.
        isAdmin = userSession != null && userSession.flagAdmin == 1
        // Launched in viewModelScope, so the sync is cancelled when the ViewModel is cleared.
        viewModelScope.launch { LoadingStateLambda(this@EmployeeSearchViewModel)() }

    }
}
