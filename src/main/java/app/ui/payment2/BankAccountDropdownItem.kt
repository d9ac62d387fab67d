/*
 * Renders one bank account as two lines of text in a dropdown row: the account name, then a
 * smaller line with the bank name and account number.
 */
package app.ui.payment2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.dorsaren.makipos.data.entity.BankAccount

// Content of a dropdown menu item showing a bank account
@Composable
fun RowScope.BankAccountDropdownItem(bankAccount: BankAccount) {
    val annotatedString = buildAnnotatedString {
        append(bankAccount.name)
        append("\n")
        withStyle(style = SpanStyle(fontSize = 12.sp)) {
            // A null bank gives an empty string, so the second line starts directly with the " | "
            // separator and then the account number.
            append(bankAccount.bank?.name ?: "")
            append(" | ")
            append(bankAccount.accountNumber)
        }
    }
    // weight(1f) lets the text take the row's free width, which is why this function is a RowScope
    // extension.
    Text(
        text = annotatedString,
        modifier = Modifier.weight(1f),
        lineHeight = 18.sp
    )
}
