package lists

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Pieces of the lazy lists (app.common.CaseLambda 18: the attendance list). */
object ListComposables {

    /** The sticky header of the attendance list: employee and hours. */
    @JvmField
    val header: @Composable LazyItemScope.() -> Unit = {
        Row(Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text("Empleado", Modifier.weight(1f), fontWeight = FontWeight.Bold)
            Text("Horas", fontWeight = FontWeight.Bold)
        }
    }
}
