/*
 * Supplies the row content for buttons and menu items as seven shared instances. Each instance
 * holds a fixed index that picks the Spanish label drawn when Compose invokes it inside a
 * RowScope, and one entry also draws an icon.
 */
package app.pricing3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle

class ActionButtonContent(
    private val index: Int
    ) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Indices 3 and 4 render the same "Guardar" label. Index 6 has no branch of its own and
     * reaches the else case, as any index outside 0..5 would.
     */
    companion object {
        @JvmField val confirmButton = ActionButtonContent(0)
        @JvmField val deleteMenuItem = ActionButtonContent(1)
        @JvmField val cancelButton = ActionButtonContent(2)
        @JvmField val saveButton = ActionButtonContent(3)
        @JvmField val saveButtonAlt = ActionButtonContent(4)
        @JvmField val wholesaleButton = ActionButtonContent(5)
        @JvmField val editMenuItem = ActionButtonContent(6)
    }

    /**
     * Wraps label in a composable lambda and calls it through its (Composer, Int) form, passing
     * the caller's composer and 0 as the change flags. The RowScope is captured so that the
     * wholesale entry can use weight.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { label(scope) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun label(scope: RowScope) {
        when (index) {
            0 -> Text("Confirmar")
            1 -> Text("Eliminar")
            2 -> Text("Cancelar")
            3 -> Text("Guardar")
            4 -> Text("Guardar")
            5 -> {
                Text(
                    text = "Agregar el precio al por mayor",
                    modifier = with(scope) {
                        // Weight 1f with fill takes all the row width left after the icon is
                        // measured, which pushes the icon to the row's end.
                        Modifier.weight(
                            weight = 1f,
                            fill = true
                        )
                    }
                )
                Icon(
                    Icons.Filled.AddCircle,
                    ""
                )
            }
            else -> Text("Editar")
        }
    }

}
