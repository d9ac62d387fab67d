package app.expense.ui2

import app.model.NodeBase
import app.model.SuccessState
import com.dorsaren.makipos.data.entity.ExpenseCompany
import com.dorsaren.makipos.data.entity.MasterExpense
import com.dorsaren.makipos.data.entity.MyExpenses

/** The master expenses a loaded state holds (ExpensesContent's option sheet); null while loading or failed. */
@Suppress("UNCHECKED_CAST")
internal fun NodeBase.unpack(): List<MasterExpense>? = (this as? SuccessState)?.value as? List<MasterExpense>

/**
 * The rows of a loaded state (ExpensesBody): the company's expenses of a MyExpenses, or the master expenses, each as
 * a row with its id and no amount.
 */
@Suppress("UNCHECKED_CAST")
internal val SuccessState.result: List<ExpenseCompany>
    get() = (value as? MyExpenses)?.expenseCompany
        ?: (value as List<MasterExpense>).map { ExpenseCompany(it.id, it.position, it.description, "", it.id) }
