/*
 * A CostAction variant holding the callback that receives a submitted expense.
 */
package app.expense.ui2

import com.dorsaren.makipos.data.entity.ExpenseCompany as Expense

data class NewCost(val onSubmit: (Expense) -> Unit) : CostAction
