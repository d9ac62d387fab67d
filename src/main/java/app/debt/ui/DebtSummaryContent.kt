/*
 * Draws one debtor row. A left column shows the document number, name and debt, each labelled
 * through AppUtils.buildLabeledText, and a right column holds pay and history buttons that hand
 * the shown customer back through the two callbacks.
 */
package app.debt.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.AppUtils
import app.flow.TextFormatUtils
import com.dorsaren.makipos.data.entity.CustomerEntity

@Composable
fun DebtSummaryContent(
    customer: CustomerEntity,
    currencySymbol: String,
    onPayClick: (CustomerEntity) -> Unit,
    onHistoryClick: (CustomerEntity) -> Unit
) {
    // Column weights 2 and 1 split the row's width, giving two thirds to the details and one third
    // to the buttons.
    Row(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left: client and debt info
        Column(modifier = Modifier.weight(2f)) {
            Text(
                text = AppUtils.buildLabeledText("N. documento", customer.typePerson.documentNumber)
            )
            Text(
                text = AppUtils.buildLabeledText("Cliente", customer.typePerson.fullName),
                lineHeight = 18.sp
            )
            // The amount reads as the symbol, a space, then formatMoneyFloat's text; with an empty
            // symbol the text starts with a space.
            Text(
                text = AppUtils.buildLabeledText(
                    "Monto deuda",
                    "$currencySymbol ${TextFormatUtils.formatMoneyFloat(customer.debtAmount)}"
                )
            )
        }

        // Right: action buttons stacked vertically
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
            // Both buttons get a fixed 100dp width, so they line up in the end-aligned column
            // whatever the length of their labels.
            Button(
                onClick = { onPayClick(customer) },
                modifier = Modifier.width(100.dp),
                content = ActionButtonContent.PayButton
            )
            // The history button is outlined with a 1dp border in the theme's primary colour.
            OutlinedButton(
                onClick = { onHistoryClick(customer) },
                modifier = Modifier.width(100.dp),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                content = ActionButtonContent.HistoryButton
            )
        }
    }
}
