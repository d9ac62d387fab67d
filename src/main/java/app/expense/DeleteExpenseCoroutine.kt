package app.expense

import app.flow.AppUtils

suspend fun deleteExpenseCoroutine(viewModel: ExpenseViewModel, expenseId: Int) {
    try {
        viewModel._isLoading.value = true
        viewModel.repository.getAttendanceApi().deleteExpenseCompany(
            expenseId
        )
        // Runs only after the delete returns without throwing. Failures emit a message instead.
        viewModel.observeWarehouses()
    } catch (e: Exception) {
        viewModel._warehouseErrorEvents.send(AppUtils.errorMessage(e))
    } finally {
        viewModel._isLoading.value = false
    }
}
