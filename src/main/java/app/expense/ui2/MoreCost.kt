/*
 * A CostAction variant that pairs one chosen expense with the callback that deletes an expense.
 */
package app.expense.ui2

import com.dorsaren.makipos.data.entity.ExpenseCompany as Expense

data class MoreCost(
    val onSelectedExpense: Expense,
    val onDelete: (Expense) -> Unit
) : CostAction
