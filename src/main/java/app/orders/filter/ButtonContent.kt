/*
 * Gives the Clear and Apply entries each a composable Text label drawn in a RowScope.
 */
package app.orders.filter

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

enum class ButtonContent(val content: @Composable RowScope.() -> Unit) {
    Clear({ Text("Limpiar") }),
    Apply({ Text("Aplicar") })
}
