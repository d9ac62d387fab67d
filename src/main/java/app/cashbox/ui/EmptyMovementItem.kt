/*
 * Supplies the placeholder row that the cash box list shows when it has no movements, centred
 * within the list's visible area.
 */
package app.cashbox.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object EmptyMovementItem {
    @Composable
    fun LazyItemScope.Item() {
        Box(
            modifier = Modifier.fillParentMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text("No hay registro de movimiento de caja")
        }
    }
}
