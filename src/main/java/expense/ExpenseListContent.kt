/*
 * Draws the expense list rows inside a box. The selection lives in a MutableState shared with the
 * caller and read back through selectedExpense. The rows form a composable lambda that is called
 * directly with the Composer passed to invoke.
 */
package expense

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.entity.MasterExpense

/**
 * The rows of the expense list: a tap selects the expense (one at a time), the menu button passes it
 * to [onItemAction].
 */
class ExpenseListContent(
    private val expenses: List<*>,
    private val selected: MutableState<Any?>,
    private val onItemAction: Function1<*, *>?
) : Function3<BoxScope, Composer, Int, Unit> {
    /**
     * Only bits 1 to 3 of changed (mask 0xe) reach the row lambda, so changed 0x17 is passed as
     * 0x6.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // A null callback hides the menu button of every row.
        val action = onItemAction as Function1<MasterExpense, Unit>?
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                for (item in expenses) {
                    // Each element must be a MasterExpense; any other value throws
                    // ClassCastException here.
                    val expense = item as MasterExpense
                    Row(
                        Modifier.fillMaxWidth().clickable { selected.value = expense }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The radio is on when the shared selection equals this expense, so
                        // picking another row turns this one off on the next recomposition.
                        RadioButton(selected = selectedExpense(selected) == expense, onClick = { selected.value = expense })
                        // Weight 1 gives the description the row's leftover width, which pushes
                        // the menu button to the end.
                        Text(expense.description, Modifier.weight(1f))
                        if (action != null) {
                            IconButton(onClick = { action(expense) }) {
                                Icon(Icons.Filled.MoreVert, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
