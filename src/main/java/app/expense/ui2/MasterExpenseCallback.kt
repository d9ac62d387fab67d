package app.expense.ui2

import androidx.compose.material.ModalBottomSheetState

import com.dorsaren.makipos.data.entity.MasterExpense

/**
 * Invoke callback for the selected master expense.
 *
 * @param getMasterExpense Get the master expense selected.
 * @param callback The callback that we invoke with the master expense selected.
 */
suspend fun MasterExpenseCallback(
    masterExpenseRepo: ModalBottomSheetState,
    getMasterExpense: suspend (String) -> MasterExpense?,
    expenseKey: String,
    callback: (Int, String) -> Unit,
) {
    // Awaited before the lookup.
    masterExpenseRepo.hide()
    // The callback fires only when a master expense is found; a null result skips it silently.
    getMasterExpense(expenseKey)?.let { masterExpense ->
        callback(
            masterExpense.id,
            masterExpense.description
        )
    }
}
