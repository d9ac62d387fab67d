/*
 * Holds a row-scoped composable lambda, exposed as a static field, that shows the button label.
 */
package app.pricing4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ChangePriceButton{
    @JvmField
    val instance: @Composable RowScope.() -> Unit = {
        Text(text = "Cambiar Precio")
    }
}
