package app.expense.ui2

/**
 * CostAction variant holding only the callback that receives a submitted expense.
 */
data class NewCost(val onSubmit: (Expense) -> Unit) : CostAction
