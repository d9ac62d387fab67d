/*
 * Deletes a master expense through the attendance API and then removes it from the
 * selected-expenses state that is already loaded, so no refetch happens. Errors become error
 * events, and the loading flag is reset afterwards. The class wraps the call as a suspend lambda
 * that ignores its scope.
 */
package app.expense

import app.flow.AppUtils
import app.model.SuccessState
import com.dorsaren.makipos.data.entity.MasterExpense
import kotlinx.coroutines.flow.update

suspend fun deleteMasterExpenseCoroutine(viewModel: ExpenseViewModel, masterExpenseId: Int) {
    try {
        viewModel._isLoading.value = true
        viewModel.repository.getAttendanceApi().deleteExpense(
            masterExpenseId
        )
        // Drop the deleted entry from the loaded list without reloading it
        viewModel._selectedExpenses.update {
            // Only a SuccessState is rewritten: for example, ids [3, 7, 9] with 7 deleted become
            // [3, 9]. Any other state is kept as it is.
            when (it) {
                is SuccessState -> {
                    SuccessState((it.data as List<MasterExpense>).filter { it.id != masterExpenseId }, false)
                }


                else -> it
            }
        }
    } catch (e: Exception) {
        viewModel._warehouseErrorEvents.send(AppUtils.errorMessage(e))
    } finally {
        viewModel._isLoading.value = false
    }
}

/** The delete as the coroutine block app.callbacks.DispatchFunction kind 28 launches (completion unused). */
class DeleteMasterExpenseCoroutine(
    private val viewModel: ExpenseViewModel,
    private val masterExpenseId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = deleteMasterExpenseCoroutine(viewModel, masterExpenseId)
}
