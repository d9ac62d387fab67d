/*
 * Draws small fixed Compose contents for a caller that passes a scope, the Composer and a
 * changed-flags int, with kind choosing which content to draw. Kinds 0 and 2 always call their
 * text block, while kinds 1 and 3 may skip it. The companion holds one shared instance for each of
 * these four kinds.
 */
package ui.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Composable content blocks selected by [kind]: kinds 0 and 2 draw a "%" sign inside an
 * AnimatedVisibility scope, kinds 1 and 3 draw the "Aplicar Descuento" label inside a Button.
 */
class ContentLambda(val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Each argument is cast without a check, so a caller that passes another scope type or a
     * non-Number third argument gets a ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The block is invoked directly with the current composer and a changed value of
                // 0.
                val content: @Composable () -> Unit = { Text("%") }
                (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }

            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content: @Composable () -> Unit = { Text("Aplicar Descuento") }
                    (content as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }

            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val content: @Composable () -> Unit = { Text("%") }
                (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }

            else -> {
                // This branch runs for kind 3 and also for any kind other than 0, 1 or 2.
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content: @Composable () -> Unit = { Text("Aplicar Descuento") }
                    (content as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
        }
    }

    /**
     * Each shared instance holds no state but its kind, so the same object can be reused wherever
     * that content is needed.
     */
    companion object {
        @JvmField
        val PERCENT_SIGN: ContentLambda = ContentLambda(0)

        @JvmField
        val APPLY_DISCOUNT_LABEL: ContentLambda = ContentLambda(1)

        @JvmField
        val SECOND_PERCENT_SIGN: ContentLambda = ContentLambda(2)

        @JvmField
        val SECOND_APPLY_DISCOUNT_LABEL: ContentLambda = ContentLambda(3)
    }
}
