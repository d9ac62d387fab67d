/*
 * Draws MasterExpense tiles into a FlowRow through showProductRow, in a mode set by the
 * constructor used. Kind 0 takes a MutableState and keeps the tapped expense as the shared
 * selection. Kind 1 takes a show-more callback, sends taps straight to the selection callback and
 * appends one extra tile. The field selectionOrMore holds either the state or that callback and is
 * cast to match the kind. The FlowRowScope argument is used only to build the weight modifier of
 * the extra tile.
 */
package app.expense.ui2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.sale.SaleComposables.showProductRow
import com.dorsaren.makipos.data.entity.MasterExpense

@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
class ExpenseFlowRows private constructor(
    val kind: Int,
    val expenses: List<MasterExpense>,
    val itemWidth: Float,
    val selectionOrMore: Any,
    val onExpenseSelected: (MasterExpense) -> Unit
) {
    constructor(
        expenses: List<MasterExpense>,
        itemWidth: Float,
        selectedExpense: MutableState<*>,
        onExpenseSelected: (MasterExpense) -> Unit
    ) : this(0, expenses, itemWidth, selectedExpense, onExpenseSelected)

    constructor(
        expenses: List<MasterExpense>,
        onShowMore: () -> Unit,
        itemWidth: Float,
        onExpenseSelected: (MasterExpense) -> Unit
    ) : this(1, expenses, itemWidth, onShowMore, onExpenseSelected)

    // kind 0: selectable tiles; kind 1: tiles followed by a "show more" tile
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        when (kind) {
            0 -> {
                for (expense in expenses) {
                    val modifier = Modifier.width(itemWidth.dp)
                    val description = expense.description
                    val imageUrl = expense.imageUrl
                    val state = selectionOrMore as MutableState<*>
                    // Highlighting compares with ==, so whether a tile shows as selected follows
                    // MasterExpense.equals.
                    val isSelected = state.value == expense
                    // A tap only changes the shared selection. The callback is reached through a
                    // long press, wrapped in ExpenseSelectAction with 0, while kind 1 wraps it
                    // with 1 on a tap.
                    val onClick = remember(state, expense) { { (state as MutableState<Any?>).value = expense } }
                    val onLongClick = remember(onExpenseSelected, expense) {
                        ExpenseSelectAction(onExpenseSelected, expense, 0)
                    }
                    showProductRow(modifier, onClick, onLongClick, description, imageUrl, isSelected)
                }
            }
            else -> {
                for (expense in expenses) {
                    val modifier = Modifier.width(itemWidth.dp)
                    val description = expense.description
                    val imageUrl = expense.imageUrl
                    val onClick = remember(onExpenseSelected, expense) {
                        ExpenseSelectAction(onExpenseSelected, expense, 1)
                    }
                    // A long press does nothing in this mode; remember keeps one lambda instance
                    // across recompositions.
                    val onLongClick = remember { {} }
                    showProductRow(modifier, onClick, onLongClick, description, imageUrl)
                }
                val onLongClick = remember { {} }
                // weight(1f, true) needs the FlowRowScope receiver and lets this trailing tile
                // fill the rest of its row instead of using itemWidth.
                showProductRow(
                    with(scope) { Modifier.weight(1f, true) },
                    selectionOrMore as () -> Unit,
                    onLongClick,
                    "Ver M\u00e1s",
                    null
                )
            }
        }
    }
}
