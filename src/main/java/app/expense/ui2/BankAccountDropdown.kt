/*
 * Renders one of two lists, chosen by which public constructor built the object, since both take
 * the same three arguments in a different order. Kind 0 treats the list as MasterExpense, expects
 * a BoxWithConstraintsScope argument and lays out a four-per-row FlowRow filled by
 * ExpenseFlowRows. Kind 1 treats the list as BankAccount and emits one DropdownMenuItem per
 * account. Both modes rely on unchecked casts, so an argument or state of the wrong type fails at
 * runtime instead of at compile time.
 */
package app.expense.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.payment2.BankAccountDropdownItem
import com.dorsaren.makipos.data.entity.BankAccount
import com.dorsaren.makipos.data.entity.MasterExpense

@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
class BankAccountDropdown private constructor(
    val kind: Int,
    val accounts: List<*>,
    val selectedAccount: MutableState<*>,
    val onAccountSelected: (Any?) -> Unit
) {
    /**
     * The order accounts, state, callback selects kind 0; the next constructor swaps the last two
     * arguments to select kind 1.
     */
    constructor(
        accounts: List<*>,
        selectedAccount: MutableState<*>,
        onAccountSelected: (Any?) -> Unit
    ) : this(0, accounts, selectedAccount, onAccountSelected)

    constructor(
        accounts: List<*>,
        onAccountSelected: (Any?) -> Unit,
        selectedAccount: MutableState<*>
    ) : this(1, accounts, selectedAccount, onAccountSelected)

    // kind 0: expense grid inside BoxWithConstraints; kind 1: bank account menu items
    @Composable
    operator fun invoke(action: Any) {
        when (kind) {
            0 -> {
                // Tile width is the available width minus 20, split four ways; for example, a
                // maxWidth of 340dp gives (340 - 20) / 4 = 80. The 20 covers the three 6dp gaps
                // (18) between four tiles.
                val itemWidth = ((action as BoxWithConstraintsScope).maxWidth.value - 20) / 4
                val modifier = Modifier.padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
                val spacedBy = Arrangement.spacedBy(6.dp)
                // maxItemsInEachRow = 4 pairs with the quarter-width tiles, so a full row holds
                // four expenses.
                FlowRow(
                    modifier = modifier,
                    horizontalArrangement = spacedBy,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    maxItemsInEachRow = 4,
                    content = {
                        ExpenseFlowRows(
                            accounts as List<MasterExpense>,
                            itemWidth,
                            selectedAccount,
                            onAccountSelected
                        )(this)
                    }
                )
            }
            else -> {
                for (account in accounts as List<BankAccount>) {
                    // Keyed on the callback and the account, so a new click lambda is built only
                    // when either changes. A click reports the account first and then writes false
                    // into the shared state, which in this mode holds a Boolean rather than an
                    // account.
                    val onClick = remember(onAccountSelected, account) {
                        { onAccountSelected(account); (selectedAccount as MutableState<Any?>).value = false }
                    }
                    DropdownMenuItem(onClick = onClick, content = { BankAccountDropdownItem(account) })
                }
            }
        }
    }
}
