/*
 * Supplies the label content for two buttons, chosen by mode. Mode 0 draws a plain 18 sp sign-in
 * text, and any other mode draws a semibold 18 sp text for entering. Both branches share the same
 * skip check and otherwise compose their text directly into the given composer.
 */
package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class ButtonContent(val mode: Int) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Nothing to redraw when the inputs did not change
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The composable lambda is cast to its compiled form, which takes a Composer
                    // and a changed mask, and is called with a mask of 0.
                    val content: @Composable () -> Unit = {
                        Text("Iniciar sesi\u00f3n", fontSize = 18.sp)
                    }
                    (content as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The weight is read once, and the lambda below captures it.
                    val fontWeight = FontWeight.SemiBold
                    val content: @Composable () -> Unit = {
                        Text("Ingresar", fontSize = 18.sp, fontWeight = fontWeight)
                    }
                    (content as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
        }
    }

    /**
     * The two shared instances hold nothing but their mode, so the same object can be reused.
     */
    companion object {
        val loginButton = ButtonContent(0)
        val enterButton = ButtonContent(1)
    }
}
