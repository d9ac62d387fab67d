/*
 * Draws the content for a fixed set of UI slots: button labels, a divider, an empty-list message
 * and edit/delete labels. Each variant is a singleton object that callers invoke like a function
 * inside composition, and a single when picks what that variant draws.
 */
package app.expense.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider

sealed class ActionButtonContent {
    data object nextButton : ActionButtonContent()
    data object createButton : ActionButtonContent()
    data object createExpenseButton : ActionButtonContent()
    data object placeholderItem : ActionButtonContent()
    data object noRecordsMessage : ActionButtonContent()
    data object editItem : ActionButtonContent()
    data object deleteItem : ActionButtonContent()

    @Composable
    operator fun invoke(receiver: Any) {
        /**
         * The branches cover six of the seven objects by name, so the else branch is reached only
         * by deleteItem.
         */
        when (this) {
            nextButton -> Text("Siguiente")
            createButton -> Text("Crear")
            createExpenseButton -> {
                // Copying LocalTextStyle.current keeps the inherited font, size and colour and
                // changes only the decoration to underline.
                Text(
                    text = "+Crear gasto",
                    style = LocalTextStyle.current.copy(textDecoration = TextDecoration.Underline)
                )
            }
            placeholderItem -> HorizontalDivider()
            noRecordsMessage -> {
                // A full-width box 250dp tall centers a text limited to 250dp wide, so a long
                // message wraps inside that width and each wrapped line is centered.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(250.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier.width(250.dp),
                        text = "No hay registro de gastos fijos, debe crear un gasto antes",
                        textAlign = TextAlign.Center
                    )
                }
            }
            editItem -> Text("Editar")
            else -> Text("Eliminar")
        }
    }
}
