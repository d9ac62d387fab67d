package app.expense.ui2

import app.model.NodeBase
import app.model.SuccessState
import com.dorsaren.makipos.data.entity.ExpenseCompany

/** The expenses a loaded state holds (ExpensesContent's option sheet); null while loading or failed. */
@Suppress("UNCHECKED_CAST")
internal fun NodeBase.unpack(): List<ExpenseCompany>? = (this as? SuccessState)?.value as? List<ExpenseCompany>

/** The expenses of a loaded state (ExpensesBody). */
@Suppress("UNCHECKED_CAST")
internal val SuccessState.result: List<ExpenseCompany>
    get() = value as List<ExpenseCompany>
