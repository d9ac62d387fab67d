/*
 * Holds fixed composable content slots for purchase screens. The RowScope slots fill button
 * bodies, and the AnimatedVisibilityScope slots are small labels shown inside animated visibility
 * blocks. @JvmField exposes each slot as a plain static field, so Java callers read it without a
 * getter.
 */
package app.purchase2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.screens.SalesScreens

object ComposableButtons {

    @JvmField
    val RETRY_BUTTON: @Composable (RowScope.() -> Unit) =
        @Composable { Text("Reintentar") }

    @JvmField
    val AUTO_LABEL: @Composable (AnimatedVisibilityScope.() -> Unit) =
        @Composable {
            // Only this label sets a style, reusing bodySmall with medium font weight.
            Text(
                "(autogenerado)",
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium),
            )
        }

    @JvmField
    val OPTIONAL_LABEL: @Composable (AnimatedVisibilityScope.() -> Unit) =
        @Composable { Text("(opcional)") }

    @JvmField
    val CHANGE_BUTTON: @Composable (RowScope.() -> Unit) =
        @Composable { Text("Cambiar") }


    /**
     * Uses RowScope so the text can take all free width with weight(1f), leaving the trailing
     * arrow icon at its natural size.
     */
    @JvmField
    val SELECT_BUTTON: @Composable (RowScope.() -> Unit) =
        @Composable {
            Text(modifier = Modifier.weight(1f), text = "Seleccionar", textAlign = TextAlign.Center)
            Icon(
                imageVector = SalesScreens.keyboardArrowRight(),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
        }

}
