/*
 * Lays out a bold label, a 4 dp gap and caller-supplied content in one row; the caller picks the
 * vertical alignment, top by default.
 */
package app.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One labelled row of a detail screen: the label in bold, then its value content. */
@Composable
fun ItemText(
    label: String,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable () -> Unit
) {
    Row(verticalAlignment = verticalAlignment) {
        Text(label, style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold))
        Spacer(Modifier.width(4.dp))
        // The content is composed inside the Row, so several children it emits sit side by side
        // after the label.
        content()
    }
}
