/*
 * Shows message in a Material alert with one confirm button; tapping it and dismissing from
 * outside both run the same onDismiss.
 */
package app.ui.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** A failure's message; "Aceptar" (or dismissing) calls onDismiss (app.expense.ui2.ExpensesBody: reload). */
@Composable
fun ErrorMessageDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Aceptar") } }
    )
}
