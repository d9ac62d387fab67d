package dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Row of AppHelpers.closableDialogHeader: the title, then a close button that calls [onClosePressed]. */
class DialogTitleContent(
    private val title: String,
    private val onClosePressed: Function0<*>,
    private val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable RowScope.() -> Unit = {
            Text(title, Modifier.weight(1f).padding(start = 16.dp), style = MaterialTheme.typography.h6)
            IconButton(onClick = { onClosePressed.invoke() }) {
                Icon(Icons.Filled.Close, contentDescription = "Cerrar")
            }
        }
        erased<Function3<RowScope, Composer, Int, Unit>>(content).invoke(scope, composer, changed and 0x7e)
    }

    // A composable lambda implements Function2 to Function21 at once; an unchecked generic cast
    // skips Kotlin's arity check, which would count it as a Function2 only.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
