package app.expense.ui2

import androidx.compose.material.ModalBottomSheetState


suspend fun ObserveExpenseJob(
    expenseRepo: ModalBottomSheetState,
) {
    // Returns only once expenseRepo.hide() completes, suspending the caller until then.
    expenseRepo.hide()
}
