/*
 * Provides the confirm and cancel button labels as reusable row content.
 */
package confirm.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ActionButtons {
    val Confirm: @Composable RowScope.() -> Unit = {
        Text("Confirmar")
    }

    val Cancel: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }
}
