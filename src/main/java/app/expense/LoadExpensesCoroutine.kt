/*
 * Fetches the expenses of the selected warehouse into the expenses state, passing through
 * LoadingState to either SuccessState or ErrorState.
 */
package app.expense

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

suspend fun loadExpensesCoroutine(viewModel: ExpenseViewModel) {
    try {
        viewModel._expenses.value = LoadingState

        // If no warehouse is selected, the non-null assertion throws here, and the state ends as
        // ErrorState.
        val response = viewModel.repository.getAttendanceApi().fetchMyExpenses(
            viewModel.selectedWarehouse.value!!.warehouseId
        )
        viewModel._expenses.value =
            SuccessState(
                response, false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel._expenses.value = ErrorState(e)

    }
}
