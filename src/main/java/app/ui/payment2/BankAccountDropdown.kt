/*
 * Renders the anchor row of an exposed dropdown for choosing a bank account, together with the
 * menu attached to it. With no account given, the row shows a prompt. Otherwise it shows the
 * account name on the first line, then the bank name and account number in smaller type, followed
 * by a drop-down arrow. The menu is open while the shared expanded state holds true. Dismissing it
 * writes false back to that same state, and the option list comes from BankAccountOptions, which
 * gets the options, the selection callback and that state.
 */
package app.ui.payment2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.expense.ui2.BankAccountDropdown as BankAccountOptions
import com.dorsaren.makipos.data.entity.BankAccount

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.BankAccountDropdown(
    bankAccount: BankAccount?,
    expanded: MutableState<Boolean>,
    options: List<BankAccount>,
    onSelected: (BankAccount) -> Unit
) {
    val bank = bankAccount
    var fields: Modifier = Modifier
    // The border is applied before the padding, so the 12 dp padding sits inside the 1.5 dp
    // rounded border.
    fields = fields.border(1.5.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
    fields = fields.padding(12.dp, 12.dp)
    val alignment = Alignment.CenterVertically
    Row(fields, Arrangement.Start, alignment) {
        if (bank == null) {
            Text("Seleccionar una cuneta bancaria")
        } else {
            Text(
                buildAnnotatedString {
                    append(bank.name)
                    append("\n")
                    // Bank name and account number are rendered smaller than the account name
                    withStyle(SpanStyle(fontSize = 12.sp)) {
                        // A missing bank gives an empty middle line, so the account number still
                        // lands on the third line.
                        append(bank.bank?.name ?: "")
                        append("\n")
                        append(bank.accountNumber)
                    }
                },
                Modifier.weight(1f, true),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )
            // The arrow appears only once an account is shown; the prompt row has none.
            Icon(Icons.Filled.ArrowDropDown, "", tint = MaterialTheme.colorScheme.primary)
        }
    }
    val cache = expanded
    val previousValue = cache.value
    // Remembered without a key, so one dismiss lambda survives recompositions and keeps the state
    // object from the first composition.
    val onDismiss = remember { { cache.value = false } }
    // Reading the state's value during composition makes this recompose whenever expanded changes.
    ExposedDropdownMenu(previousValue, onDismiss) {
        // BankAccountOptions returns a function that is applied to this menu scope to emit the
        // option items.
        @Suppress("UNCHECKED_CAST") BankAccountOptions(options, onSelected as (Any?) -> Unit, cache)(this)
    }
}
