package app.common

import androidx.compose.foundation.layout.RowScope
import app.compose.material.TextCalls
import androidx.compose.runtime.Composer

/**
 * Text button content that shows the "Ver documento" label.
 */
object ViewDocumentButton : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The label text is a fixed literal, so this content always shows "Ver documento".
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the label and one size value are set here.
            TextCalls.show(
                "Ver documento", null, 0L, 0L, null, null, null, 0L, null, null, TextCalls.sp(16), 0, false, 0, 0, null,
                null, composer, 6, 6, 130046
            )
        }
    }
}
