package app.expense

import app.flow.AppUtils
import app.model.SuccessState
import kotlinx.coroutines.flow.update

suspend fun deleteMasterExpenseCoroutine(viewModel: ExpenseViewModel, masterExpenseId: Int) {
    try {
        viewModel.isLoadingState.value = true
        // The local list changes only after this call returns without throwing.
        viewModel.repository.getAttendanceApi().deleteMasterExpense(
            masterExpenseId
        )
        // Drop the deleted entry from the loaded list without reloading it
        viewModel.initialState.update {
            // Loading or error states are left unchanged.
            when (it) {
                is SuccessState -> {
                    // The rebuilt state always has advertence reset to false.
                    SuccessState(it.data.filter { it.id != masterExpenseId },  advertence = false)
                }


                else -> it
            }
        }
    } catch (e: Exception) {
        viewModel.sharedFlow.emit(AppUtils.errorMessage(e))
    } finally {
        viewModel.isLoadingState.value = false
    }
}
