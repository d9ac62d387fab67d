/*
 * Loads the master expense list into the selected-expenses state, moving it from LoadingState to
 * SuccessState, or to ErrorState on any exception. The class wraps this as a suspend lambda that
 * ignores its scope.
 */
package app.expense

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

suspend fun loadExpenseCompaniesCoroutine(viewModel: ExpenseViewModel) {
    try {
        // This is set first, so observers see the loading state before the request starts.
        viewModel._selectedExpenses.value = LoadingState

        val data = viewModel.repository.getAttendanceApi().fetchMasterExpenses()
        viewModel._selectedExpenses.value =
            SuccessState(
                data, false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel._selectedExpenses.value = ErrorState(e)

    }
}

/** The load as the coroutine block the dispatchers launch (DispatchFunction kind 18). */
class LoadExpenseCompaniesCoroutine(private val viewModel: ExpenseViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = loadExpenseCompaniesCoroutine(viewModel)
}
