/*
 * Holds expense screen state as flows. There are two lists that start in LoadingState and are
 * loaded, when the view model is created, by helpers that receive this view model. There is also a
 * merged view of both lists, a loading flag and a channel of error messages. createExpense calls
 * the API, appends the result to the master list when that list is loaded, and reports failures on
 * the channel. The other members are aliases and launchers over these same flows and helpers.
 */
package app.expense

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.AppUtils
import app.flow2.SearchResultMapper
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.repository.AttendanceRepository
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.CreateNewMasterExpenseRequest
import com.dorsaren.makipos.data.entity.MasterExpense
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExpenseViewModel : ViewModel() {

    internal val repository = AttendanceRepository(1)

    private val selectedWarehouseInternal = MutableStateFlow<FixedCostState?>(
        PrefsStore.getUserSession()!!.let {
            FixedCostState(it.warWarehousesId, it.warWarehousesName)
        }
    )

    val selectedWarehouse: StateFlow<FixedCostState?> = selectedWarehouseInternal.asStateFlow()

    internal val _expenses = MutableStateFlow<NodeBase>(LoadingState)
    val expenses: StateFlow<NodeBase> = _expenses.asStateFlow()

    internal val _selectedExpenses = MutableStateFlow<NodeBase>(LoadingState)

    /**
     * Recomputed from the latest value of both lists. Upstream collection stops 5 seconds after
     * the last subscriber leaves, and LoadingState is shown until the first result.
     */
    val filteredFixedCosts: StateFlow<NodeBase> =
        combine(_expenses,_selectedExpenses) { a, b -> SearchResultMapper(2)(a, b) as NodeBase }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            LoadingState
        )

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * A default channel has no buffer, so send suspends until a collector receives the message,
     * and each message reaches only one collector.
     */
    internal val _warehouseErrorEvents = Channel<String>()
    val warehouseErrorEvents = _warehouseErrorEvents.receiveAsFlow()

    init {
        // Both loads run as separate coroutines, so the order in which they finish is not fixed.
        viewModelScope.launch {
            loadExpenseCompanies()
        }
        observeWarehouses()
    }

    fun observeWarehouses() {
        viewModelScope.launch {
            loadExpenses()
        }
    }

    suspend fun loadExpenseCompanies() = loadExpenseCompaniesCoroutine(this)

    suspend fun loadExpenses() = loadExpensesCoroutine(this)

    //region Fixed Costs

    suspend fun createExpense(concept: String): MasterExpense? {
        _isLoading.value = true
        return try {

            val response = repository.getAttendanceApi()
                .createMasterExpense(
                    CreateNewMasterExpenseRequest(concept)
                )

            // Only a loaded list gets the new item; for example, three entries become four with
            // the flag set to false. A loading or other state is left untouched.
            _selectedExpenses.update { currentState ->
                if (currentState is SuccessState) {

                    SuccessState(
                        (currentState.value as List<*>) + response,
                        false
                    )

                } else {
                    currentState

                }
            }

            response
        } catch (e: Exception) {
            // Suspends until the error is collected, so isLoading stays true and the call does not
            // return until then.
            _warehouseErrorEvents.send(AppUtils.errorMessage(e))
            null
        } finally {
            _isLoading.value = false
        }
    }


    //endregion


    // Names the expenses screen and its dispatch lambdas read.
    val uiState: MutableStateFlow<FixedCostState?> get() = selectedWarehouseInternal
    val masterExpenses: StateFlow<NodeBase> get() = _selectedExpenses
    val myExpenses: StateFlow<NodeBase> get() = _expenses
    /**
     * messages and eventFlow are the same receive flow, so if both are collected, each error goes
     * to only one of them.
     */
    val messages get() = warehouseErrorEvents
    val eventFlow get() = warehouseErrorEvents

    fun refresh() = observeWarehouses()

    fun refreshExpenses() {
        viewModelScope.launch { loadExpenseCompanies() }
    }

    fun refreshMyExpenses() = observeWarehouses()

    suspend fun createMasterExpense(concept: String) {
        createExpense(concept)
    }

    fun createExpenses(expenseId: Int, amount: Float) {
        // The helper takes amount before expenseId, the reverse of this method's parameter order.
        viewModelScope.launch { saveExpenseCoroutine(this@ExpenseViewModel, amount, expenseId) }
    }

    fun deleteExpense(id: Int) {
        viewModelScope.launch { deleteExpenseCoroutine(this@ExpenseViewModel, id) }
    }

    fun deleteMasterExpense(id: Int) {
        viewModelScope.launch { deleteMasterExpenseCoroutine(this@ExpenseViewModel, id) }
    }
}
