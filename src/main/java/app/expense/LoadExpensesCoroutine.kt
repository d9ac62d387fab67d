package app.expense

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

suspend fun loadExpensesCoroutine(viewModel: ExpenseViewModel) {
    try {
        viewModel.expensesState.value = LoadingState

        // The warehouse id is read once, when the request starts.
        val response = viewModel.repository.getAttendanceApi().getExpenses(
            viewModel.warehouseState.value.warehouseId
        )
        viewModel.expensesState.value =
            SuccessState(
                response, advertence = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        // A failed request ends in ErrorState, so it does not stay at LoadingState.
        viewModel.expensesState.value = ErrorState(e)

    }
}
