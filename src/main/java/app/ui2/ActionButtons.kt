/*
 * Draws the content of a button row. Each shared instance picks, by its kind value, the
 * "Actualizar Cantidad" label or a back-arrow icon, and the Compose runtime calls it with the row
 * scope, the composer and change flags.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import app.compose.material.IconCalls
import app.compose.material.TextCalls
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

// Contents of the "Actualizar Cantidad" buttons and of an icon-only text button
class ActionButtons private constructor(private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when the inputs did not change
        if ((p3 and 0x11) == 16 && p2.skipping) {
            // For example, p3 = 16 gives 16 and 0x11 = 16, so a skipping composer jumps to the
            // group end; p3 = 17 gives 17 and the content is drawn.
            p2.skipToGroupEnd()
            return
        }
        // Kinds 0 and 1 draw the same label. Any other kind, such as TEXT_BUTTON's 2, draws the
        // auto-mirrored back arrow with an empty content description.
        when (kind) {
            0 -> TextCalls.show("Actualizar Cantidad", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, p2, 6, 0, 131070)
            1 -> TextCalls.show("Actualizar Cantidad", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, p2, 6, 0, 131070)
            else -> IconCalls.fromVector(Icons.AutoMirrored.Filled.ArrowBack, "", null, 0L, p2, 48, 12)
        }
    }

    /**
     * The constructor is private, so these three instances are the only ones.
     */
    companion object {
        // Shared instances of the button contents
        @JvmField
        val ACTUALIZAR_CANTIDAD = ActionButtons(0)

        @JvmField
        val ACTUALIZAR_CANTIDAD_ALT = ActionButtons(1)

        @JvmField
        val TEXT_BUTTON = ActionButtons(2)
    }
}
