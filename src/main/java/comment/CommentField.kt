package comment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sale's comment: the text (or "Agregar comentario" while empty); a tap calls onClick, which opens the comment
 * editor (app.util.resources.PaymentScreen). [content] follows the text.
 */
@Composable
fun CommentField(modifier: Modifier, comment: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    Column(modifier.clickable(onClick = onClick).padding(8.dp)) {
        Text(if (comment.isEmpty()) "Agregar comentario" else comment)
        content()
    }
}
