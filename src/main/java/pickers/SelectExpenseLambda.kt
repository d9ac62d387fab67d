package pickers

import androidx.compose.runtime.MutableState
import expense.ExpenseSelectionHandler
import com.dorsaren.makipos.data.entity.MasterExpense

/** Confirm button of the expense list: passes the selected expense on; nothing while none is selected. */
class SelectExpenseLambda(
    private val kind: Int,
    private val selectionHandler: ExpenseSelectionHandler?,
    private val selected: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        val expense = selected.value as MasterExpense? ?: return
        selectionHandler?.onSelected(expense)
    }
}
