package app.currency

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat

/**
 * The credit plan of the order (shown while "Credito" is checked): the number of quotas, which QuotaClickHandler
 * recalculates (asking first when quotas were edited by hand), and one row per quota - number, due date and amount;
 * tapping a row picks its date.
 */
@Composable
fun OrderCreateFragment.PaymentSection(viewModel: CheckoutViewModel) {
    val credit by viewModel.quotasFlow.collectAsState()
    val handler = remember { QuotaClickHandler(this, viewModel.quotasFlow) }
    val dateFormat = remember { SimpleDateFormat("dd/MM/yyyy") }
    val count = credit.quotas.size
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Cuotas: $count", Modifier.weight(1f))
            TextButton(onClick = { if (count > 1) handler.onRecalculateClick(count - 1) }) { Text("-") }
            TextButton(onClick = { handler.onRecalculateClick(count + 1) }) { Text("+") }
        }
        credit.quotas.forEach { quota ->
            Row(
                Modifier.fillMaxWidth().clickable { handler.onQuotaDateClick(quota) }.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("#${quota.numeral}")
                Text(dateFormat.format(quota.date))
                Text("%.2f".format(quota.value))
            }
        }
    }
}
