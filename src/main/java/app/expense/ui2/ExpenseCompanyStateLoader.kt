package app.expense.ui2

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.MutableState

import androidx.compose.material.ModalBottomSheetState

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
    editExpense: ModalBottomSheetState,
    printExpense: FunctionWrapper,
    coroutineScope: CoroutineScope,
    currentScreen: MutableState<Any?>,
) {
    // Leaves the screen unchanged when no expense value is present.
    val expense = expenseRepo.getValue() as MyExpenses? ?: return
    // A key with no matching entry gives an empty amount rather than null.
    val amount =
        expense.expenseCompany.find { it.expenseId == expenseKey }?.amount ?: ""

    currentScreen.value = EditCost(
        id = expenseKey,
        name = label,
        amount = amount,
        onSubmit = ExpenseScreenDependencies(
            printExpense,
            coroutineScope,
            editExpense
        )
    )
    // e() runs only when d() reports false.
    if (!editExpense.isVisible) editExpense.show()
}
