/*
 * Holds the two button bodies used by the debt summary row: a centred 12sp "Cobrar" label and a
 * 12sp "Historial" label.
 */
package app.debt.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

internal object ActionButtonContent {
    val PayButton: @Composable RowScope.() -> Unit = {
        Text(text = "Cobrar", fontSize = 12.sp, textAlign = TextAlign.Center)
    }
    val HistoryButton: @Composable RowScope.() -> Unit = {
        Text(text = "Historial", fontSize = 12.sp)
    }
}
