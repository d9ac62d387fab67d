/*
 * Deletes one expense-company record through the attendance API, refreshes through
 * observeWarehouses and reports failures as error events. The class exposes the same call as a
 * suspend lambda that ignores its scope.
 */
package app.expense

import app.flow.AppUtils

suspend fun deleteExpenseCoroutine(viewModel: ExpenseViewModel, expenseId: Int) {
    try {
        viewModel._isLoading.value = true
        viewModel.repository.getAttendanceApi().deleteExpenseCompany(
            expenseId
        )
        viewModel.observeWarehouses()
    } catch (e: Exception) {
        viewModel._warehouseErrorEvents.send(AppUtils.errorMessage(e))
    } finally {
        // This sits in finally, so the loading flag is cleared whether the call succeeds or fails.
        viewModel._isLoading.value = false
    }
}

/** The delete as the coroutine block app.callbacks.DispatchFunction kind 27 launches (completion unused). */
class DeleteExpenseCoroutine(
    private val viewModel: ExpenseViewModel,
    private val expenseId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = deleteExpenseCoroutine(viewModel, expenseId)
}
