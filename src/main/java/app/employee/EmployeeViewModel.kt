/*
 * Backs the employee detail screen: it loads the employee whose id comes from the navigation
 * arguments, keeps an editable form state and saves edits. ViewModelCollector, started in init,
 * copies the loaded employee into the form, and canUpdate combines both to decide whether saving
 * is allowed. Saving goes through updateEmployee, which hands the request to EmployeeUpdater, and
 * the progress is published in result.
 */
package app.employee

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.callback.UserSessionMapper
import app.binding.adapters.EmployeeRepository
import app.model.UIState
import app.employee.detail.EmployeeDetailRoute as EmployeeArgs
import app.repository.EmployeeByIdJob
import app.flow2.SearchResultMapper
import com.dorsaren.makipos.data.model.EmployeeRealm
import app.storage.PrefsStore
import com.dorsaren.makipos.data.rest.entity.raw.EmployeeUpdateRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EmployeeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val repository = EmployeeRepository()
    /**
     * If the employeeId argument is missing, the id falls back to 0.
     */
    val args = EmployeeArgs(savedStateHandle.get<Int>("employeeId") ?: 0)

    private val _form = MutableStateFlow(
        EmployeeDetailState(
            "",
            "",
            "",
            "",
            false,
            false,
            false,
            false,
            false
        )
    )
    val form: StateFlow<EmployeeDetailState> = _form.asStateFlow()
    /** The form state itself, for the field setters (StateUpdateFunction kinds 0-7). */
    internal val formFlow: MutableStateFlow<EmployeeDetailState> get() = _form
    /**
     * Null until EmployeeByIdJob emits; the upstream stops five seconds after the last collector
     * leaves.
     */
    val employee =
        channelFlow<Any> { EmployeeByIdJob(args.id).run(this) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Recomputed whenever either the loaded employee or the form changes, and the mapper's result
     * is cast to Boolean.
     */
    val canUpdate =
        combine(
            employee,
            form,
            { e, t -> SearchResultMapper(5)(e, t) as Boolean }
        )

    /** The form the screen shows (the loaded employee is copied into it by [ViewModelCollector]). */
    val uiState: StateFlow<EmployeeDetailState> get() = form

    /** The form, written by the loaded-employee collector (EventCollector's employee kind). */
    internal val employeeState: MutableStateFlow<EmployeeDetailState> get() = _form

    val result = MutableStateFlow<UIState<Unit>?>(null)
    val resultState: StateFlow<UIState<Unit>?> = result.asStateFlow()

    init {
        viewModelScope.launch {
            ViewModelCollector(this@EmployeeViewModel)(this)
        }
    }

    fun updateEmployee(request: EmployeeUpdateRequest) {
        viewModelScope.launch {
            EmployeeUpdater(this@EmployeeViewModel, request).run()
        }
    }

    /**
     * The screen's save action: the edited form as an update of the loaded employee. The stored
     * extra information is sent back with the three flags of the form set in it.
     */
    fun updateEmployeeInformation() {
        val state = _form.value
        // With no loaded employee, the extra information starts empty and flagTypePerson is sent
        // as 0. The HashMap copy leaves the stored map unchanged.
        val stored = employee.value as EmployeeRealm?
        val information = HashMap<String, Any>(stored?.additionalInformation ?: emptyMap<String, String>())
        information["flagUpdatePrice"] = state.canChangePrices
        information["flagMovementsIncome"] = state.moveStock
        information["flagHideCashOutflow"] = state.flagHideCashOutflow
        // The request sends canSeeCost inverted, the phone trimmed and isSupervisor as 1 or 0; for
        // example, a supervisor who can see costs is sent as false and 1.
        updateEmployee(
            EmployeeUpdateRequest(
                state.code, !state.canSeeCost, state.name, state.lastName, state.phone.trim(),
                if (state.isSupervisor) 1 else 0, information, stored?.flagTypePerson ?: 0
            )
        )
    }

    /**
     * Refreshes the stored user session from the current employee on the server, and with no
     * stored session the update function returns null. Errors are only printed and never rethrown.
     */
    internal suspend fun loadEmployee() {
        try {
            val apiEmployee = ApiFactory.getSalesDateApi()!!.getCurrentEmployee()

            PrefsStore.updateUserSession { session ->
                session?.apply { UserSessionMapper.fillUserSession(this, apiEmployee) }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
