/*
 * Builds the card as a padded column: three full-width rows, each pushing a left and a right text
 * to opposite edges, and a caption line below them. Every nullable text is drawn as an empty
 * string instead of being left out, so each card keeps the same four lines whatever fields are
 * missing.
 */
package app.orders.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One purchase document card of the history list (PurchaseDocumentItems): supplier and amount,
 * document number and type code, payment state and payment, warehouse. A tap calls onClick.
 */
@Composable
fun QuestionRow(
    name: String,
    total: String,
    number1: String,
    number2: String,
    description1: String?,
    moneySymbol: String?,
    description2: String?,
    description3: String?,
    onClick: () -> Unit
) {
    // Clickable comes after the padding, so only the card itself reacts to taps, not its 16 dp and
    // 8 dp margin.
    Card(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick),
        elevation = 4.dp
    ) {
        Column(Modifier.padding(8.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(name, fontWeight = FontWeight.Bold)
                // A null symbol still leaves the space: total "120.00" shows as " 120.00", and
                // with "$" as "$ 120.00".
                Text("${moneySymbol.orEmpty()} $total")
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(number1)
                Text(number2)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(description1.orEmpty())
                Text(description2.orEmpty())
            }
            Text(description3.orEmpty(), style = MaterialTheme.typography.caption)
        }
    }
}
