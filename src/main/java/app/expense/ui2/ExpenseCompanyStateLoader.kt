package app.expense.ui2

import Gc.f_2
import S.d2_2
import Z.c0_2
import app.model.NodeBase
import com.dorsaren.makipos.data.entity.MyExpenses

/**
 * Orchestrates editing of a company's cost item.
 *
 * @param expenseRepo Provides the expense selected.
 * @param expenseKey The key of the expense selected.
 */
suspend fun ExpenseCompanyStateLoader(
    expenseRepo: NodeBase,
    expenseKey: Int,
    label: String,
    editExpense: d2_2,
    printExpense: FunctionWrapper,
    coroutineScope: f_2,
    currentScreen: c0_2<Any?>,
) {
    // Leaves the screen unchanged when no expense value is present.
    val expense = expenseRepo.getValue() as MyExpenses? ?: return
    // A key with no matching entry gives an empty amount rather than null.
    val amount =
        expense.expenseCompany.find { it.expenseId == expenseKey }?.amount ?: ""

    currentScreen.value = EditCost(
        costKey = expenseKey,
        label = label,
        amount = amount,
        screen = ExpenseScreenDependencies(
            printExpense = printExpense,
            coroutineScope = coroutineScope,
            editExpense = editExpense
        )
    )
    // e() runs only when d() reports false.
    if (!editExpense.d()) editExpense.e()
}
