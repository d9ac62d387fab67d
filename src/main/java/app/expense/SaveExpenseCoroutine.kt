package app.expense

import app.flow.AppUtils
import com.dorsaren.makipos.data.entity.CreateExpenseRequest

suspend fun saveExpenseCoroutine(viewModel: ExpenseViewModel, amount: Float, expenseId: Int) {
    try {
        viewModel.isLoadingState.value = true
        // Null when expenses aren't loaded or no entry matches expenseId.
        val company =
            viewModel.expensesFlow.value.getValue()?.expenseCompany?.firstOrNull { it.expenseId == expenseId }
        // An expense already linked to a company gets its amount updated; otherwise a new one is created
        if (company != null) {
            viewModel.repository
                .sendAmount(company.idExpenseCompany, amount)
        } else {
            viewModel.repository.getAttendanceApi()
                .postExpense(
                    CreateExpenseRequest(expenseId, amount, viewModel.warehouseFlow.value.warehouseId)
                )
        }
        // Reached only if the request succeeded. A failure skips it and emits an error instead.
        viewModel.observeWarehouses()
    } catch (e: Exception) {
        viewModel.sharedFlow.emit(AppUtils.errorMessage(e))
    } finally {
        // Cleared in finally so loading ends on both success and error.
        viewModel.isLoadingState.value = false
    }
}
