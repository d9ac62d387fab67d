package app.expense

import app.flow.AppUtils

suspend fun deleteExpenseCoroutine(viewModel: ExpenseViewModel, expenseId: Int) {
    try {
        viewModel.isLoadingState.value = true
        viewModel.repository.getAttendanceApi().deleteExpense(
            expenseId
        )
        // Runs only after the delete returns without throwing. Failures emit a message instead.
        viewModel.observeWarehouses()
    } catch (e: Exception) {
        viewModel.sharedFlow.emit(AppUtils.errorMessage(e))
    } finally {
        viewModel.isLoadingState.value = false
    }
}
