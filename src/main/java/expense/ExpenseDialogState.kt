package expense

import app.expense.ui2.EditableItem
import com.dorsaren.makipos.data.entity.MasterExpense

/**
 * What the expense dialog (AppHelpers.expenseDialogContent) shows: the amount entry, the list of
 * expenses to pick from, or the form for a new expense. The expenses screens pass it as an EditableItem.
 */
sealed class ExpenseDialogState : EditableItem

/** The amount entry of an expense of [type]; [initialAmount] is the hint while nothing is typed. */
class AmountEntryState(
    val type: Int,
    val title: String,
    val initialAmount: String,
    val onSubmit: AmountSubmitHandler?
) : ExpenseDialogState()

/** The searchable list of expenses; [selectionHandler] gets the one confirmed. */
class ExpenseListState(
    val selectionHandler: ExpenseSelectionHandler?,
    val onItemAction: Function1<MasterExpense, Unit>?
) : ExpenseDialogState()

/** The form for a new expense; [onCreate] gets its name. */
class NewExpenseState(val onCreate: Function1<String, Unit>?) : ExpenseDialogState()

/** Receives the amount confirmed in the amount dialog, with the expense type it was asked for. */
fun interface AmountSubmitHandler {
    fun onSubmit(type: Int, amount: Double)
}

/** Receives the expense confirmed in the expense list. */
fun interface ExpenseSelectionHandler {
    fun onSelected(expense: MasterExpense)
}
