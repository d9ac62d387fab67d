package app.compose.dealforms

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One expense of a report list (ComposeLambda kind 3): its time on the left, its amount on the right. */
@Composable
fun ExpenseRow(amount: String, date: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(date, Modifier.weight(1f))
        Text(amount, fontWeight = FontWeight.Bold)
    }
}
