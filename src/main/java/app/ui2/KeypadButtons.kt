package app.ui2

import F.z0_2
import S.d4_2
import T0.K_2
import androidx.compose.runtime.Composer

// Labels of the keypad's text buttons
class KeypadButtons(private val style: K_2, private val index: Int) : Function3<z0_2, Composer, Int, Unit> {

    /**
     * p1 is never read; index needs no range check since else covers every other value.
     */
    override fun invoke(p1: z0_2, p2: Composer, p3: Int) {
        // Skip when the inputs did not change
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // Index 0 to 8 gives labels "1" to "9" and index 9 gives "."; any other index, negatives
        // included, gives "0".
        when (index) {
            // Only the label varies between branches; the same style goes to every key.
            0 -> d4_2.b("1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            1 -> d4_2.b("2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            2 -> d4_2.b("3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            3 -> d4_2.b("4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            4 -> d4_2.b("5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            5 -> d4_2.b("6", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            6 -> d4_2.b("7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            7 -> d4_2.b("8", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            8 -> d4_2.b("9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            9 -> d4_2.b(".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
            else -> d4_2.b("0", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 6, 0, 65534)
        }
    }
}
