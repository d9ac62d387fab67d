/*
 * Saves an amount for an expense in the selected warehouse. If the loaded expenses already hold a
 * company link for it, that link is updated; otherwise a new one is created. It then refreshes
 * through observeWarehouses. Errors become error events, and the loading flag is always reset.
 */
package app.expense

import app.flow.AppUtils
import com.dorsaren.makipos.data.entity.CreateExpenseRequest
import com.dorsaren.makipos.data.entity.MyExpenses

suspend fun saveExpenseCoroutine(viewModel: ExpenseViewModel, amount: Float, expenseId: Int) {
    try {
        viewModel._isLoading.value = true
        // The search covers only the expenses currently loaded; with no match, company is null and
        // the create branch runs.
        val company =
            (viewModel._expenses.value.getValue() as MyExpenses?)?.expenseCompany?.firstOrNull { it.expenseId == expenseId }
        // An expense already linked to a company gets its amount updated; otherwise a new one is created
        if (company != null) {
            viewModel.repository
                .sendAmount(company.idExpenseCompany, amount)
        } else {
            viewModel.repository.getAttendanceApi()
                .createExpenseCompany(
                    CreateExpenseRequest(expenseId, amount, viewModel.selectedWarehouse.value!!.warehouseId)
                )
        }
        viewModel.observeWarehouses()
    } catch (e: Exception) {
        viewModel._warehouseErrorEvents.send(AppUtils.errorMessage(e))
    } finally {
        viewModel._isLoading.value = false
    }
}
