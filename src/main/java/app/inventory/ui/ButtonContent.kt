/*
 * Supplies composable button bodies as plain three-argument functions whose second and third
 * arguments are the Compose composer and its change bits. The shared instances in the companion
 * select the body by kind, and each body either skips its group or emits its content.
 */
package app.inventory.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as UiComposer
import app.ui.screens.SalesScreens
import kotlin.jvm.functions.Function3

class ButtonContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    companion object {
        @JvmField val createButton = ButtonContent(0)
        @JvmField val selectCategoryButton = ButtonContent(1)

        @JvmField
        val placeholderContent = ButtonContent(2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as UiComposer
        // Example of the skip test below: changed 16 gives 16 and 0x11 = 16, so content is skipped
        // when the composer is skipping, while changed 17 gives 17 and always runs the content.
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: skip the content.
        val skip = (changed and 0x11) == 16 && composer.skipping
        when (this.kind) {
            0 -> {
                if (skip) {
                    composer.skipToGroupEnd()
                } else {
                    val content: @Composable () -> Unit = { Text("Crear") }
                    (content as (UiComposer, Int) -> Unit).invoke(composer, 0)
                }
            }
            1 -> {
                if (skip) {
                    composer.skipToGroupEnd()
                } else {
                    val content: @Composable () -> Unit = {
                        Text("Seleccionar Categoria")
                        Icon(SalesScreens.keyboardArrowRight(), "")
                    }
                    (content as (UiComposer, Int) -> Unit).invoke(composer, 0)
                }
            }
            else -> {
                // Kind 2 emits nothing even when it does run.
                if (skip) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
