package app.expense

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

suspend fun loadExpenseCompaniesCoroutine(viewModel: ExpenseViewModel) {
    try {
        // LoadingState replaces any earlier list until the request finishes.
        viewModel.initialState.value = LoadingState

        val data = viewModel.repository.getAttendanceApi().getExpenseCompanies()
        viewModel.initialState.value =
            SuccessState(
                data, advertence = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        // Failures end in ErrorState rather than propagating.
        viewModel.initialState.value = ErrorState(e)

    }
}
