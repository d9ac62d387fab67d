/*
 * Builds the expenses screen's lazy list as three items: the master expenses, whose action opens
 * the bottom sheet; the company's own expenses, whose action hands on the picked cost's
 * description; and, while a cost is picked, an amount field for it. The constructor takes untyped
 * values that are cast only when the list is built. CostAmount keeps the typed text for each cost
 * and submits only text that parses as a number.
 */
package app.expense.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.material.AppButton
import app.model.NodeBase
import com.dorsaren.makipos.data.entity.MasterExpense
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fixed costs' list (PriceListContentLambda hands on ExpenseScreenLambda's values in this order): the master
 * expenses, the warehouse's costs and, while an option of the sheet is picked, its amount, which Guardar submits
 * (ExpensesContent's onSubmit: ExpenseViewModel.createExpenses).
 */
@Suppress("UNCHECKED_CAST")
class CartTypeMappings(
    val scope: Any?, val sheetState: Any?, val selected: Any?, val context: Context, val myExpenses: Any?,
    val masterExpenses: Any?, val onRefreshExpenses: Any?, val onRefreshMyExpenses: Any?, val onDeleteExpense: Any?,
    val onSelect: Any?, val onDeleteMasterExpense: Any?, val onSubmit: Any?,
) : (LazyListScope) -> Unit {

    /**
     * Each field is cast where it is used, so each must already hold the type its cast names when
     * the list is built.
     */
    override fun invoke(list: LazyListScope) {
        // The item lambdas read picked.value, so setting it recomposes the second and third items.
        val picked = selected as MutableState<MasterExpense?>
        list.item {
            // The third argument launches show on scope because the sheet's show suspends.
            ExpensesBody(masterExpenses as NodeBase, onDeleteMasterExpense as (Int) -> Unit,
                { (scope as CoroutineScope).launch { (sheetState as ModalBottomSheetState).show() } }, onRefreshExpenses as () -> Unit)
        }
        list.item {
            // While nothing is picked this action does nothing.
            ExpensesBody(myExpenses as NodeBase, onDeleteExpense as (Int) -> Unit,
                { picked.value?.let { (onSelect as (String) -> Unit)(it.description) } }, onRefreshMyExpenses as () -> Unit)
        }
        list.item {
            // With no cost picked, the item stays in the list but draws nothing.
            picked.value?.let { CostAmount(it, onSubmit as (Int, Float) -> Unit) }
        }
    }
}

/** The amount of the cost picked: Guardar submits it once it reads as a number. */
@Composable
fun CostAmount(cost: MasterExpense, onSubmit: (Int, Float) -> Unit) {
    // Keyed on cost, so picking another cost resets the text to empty.
    var amount by remember(cost) { mutableStateOf("") }
    Column(Modifier.padding(top = 16.dp)) {
        OutlinedTextField(amount, { amount = it }, Modifier.fillMaxWidth(), label = { Text("Monto de ${cost.description}") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
        // For example, "12.5" submits (cost.id, 12.5f), while "" or "12,5" parse to null and
        // submit nothing.
        AppButton("Guardar") { amount.toFloatOrNull()?.let { onSubmit(cost.id, it) } }
    }
}
