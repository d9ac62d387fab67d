package app.orders.filter

import androidx.compose.runtime.Composable
import app.compose.foundation.ButtonScope
import app.compose.material.Text

/**
 * Each constant carries the composable drawn inside its button, labelled in Spanish.
 */
enum class ButtonContent(val content: @Composable ButtonScope.() -> Unit) {
    Clear({ Text("Limpiar") }),
    Apply({ Text("Aplicar") })
}
