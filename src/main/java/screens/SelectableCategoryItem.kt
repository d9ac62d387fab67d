package screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * One cell of a selectable grid (the CMS products of the category picker, ComposeLambda kind 8):
 * the label, the detail under it when there is one, a primary border while selected; a tap runs
 * onToggle.
 */
@Composable
fun SelectableCategoryItem(label: String, detail: String, isSelected: Boolean, onToggle: () -> Any?) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(4.dp).clickable { onToggle() },
        shape = RoundedCornerShape(8.dp),
        border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colors.primary) else null,
        elevation = 2.dp
    ) {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            Text(label, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            if (detail.isNotEmpty()) {
                Text(detail, Modifier.fillMaxWidth(), style = MaterialTheme.typography.caption, textAlign = TextAlign.Center)
            }
        }
    }
}
