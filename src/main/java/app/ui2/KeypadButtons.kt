/*
 * Draws the label of one keypad key. Each instance holds a text style and a key index, and the
 * index maps to a digit or the decimal point drawn in that style. The runtime calls invoke with
 * the row scope, the composer and change flags, and the call is skipped when the flags report no
 * change and the composer is skipping.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import app.compose.material.TextCalls
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer

// Labels of the keypad's text buttons
class KeypadButtons(private val style: TextStyle, private val index: Int) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when the inputs did not change
        if ((p3 and 0x11) == 16 && p2.skipping) {
            // For example, p3 = 16 skips while the composer is skipping, whereas p3 = 0 or 17
            // draws the label.
            p2.skipToGroupEnd()
            return
        }
        // Indexes 0 to 8 give the digits 1 to 9, so index 4 draws "5".
        when (index) {
            0 -> TextCalls.show("1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            1 -> TextCalls.show("2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            2 -> TextCalls.show("3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            3 -> TextCalls.show("4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            4 -> TextCalls.show("5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            5 -> TextCalls.show("6", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            6 -> TextCalls.show("7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            7 -> TextCalls.show("8", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            8 -> TextCalls.show("9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            // Index 9 is the decimal point. Index 10, a negative index or any larger value falls
            // through to the else branch and draws "0", so every index yields some label.
            9 -> TextCalls.show(".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            else -> TextCalls.show("0", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
        }
    }
}
