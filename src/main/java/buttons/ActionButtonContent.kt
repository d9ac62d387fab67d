package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Label contents for the clear and apply buttons.
 */
object ActionButtonContent {
    @JvmField
    val clearLabel: @Composable RowScope.() -> Unit = {
        Text("Limpiar")
    }

    @JvmField
    val applyLabel: @Composable RowScope.() -> Unit = {
        Text("Aplicar")
    }
}
