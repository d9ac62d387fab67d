/*
 * Draws the text that AnimatedContent shows for each target string. The instance's kind picks one
 * of two styles, and the string arrives as the second parameter on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import app.compose.material.TextCalls
import androidx.compose.material.LocalTypography
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedContentScope

/**
 * Adapter for AnimatedContent to show different text styles.
 */
class AnimatedText private constructor(private val kind: Int) : Function4<AnimatedContentScope, String, Composer, Int, Unit> {

    override fun invoke(p1: AnimatedContentScope, p2: String, p3: Composer, p4: Int) {
        // Any kind other than 0 takes the theme's body1 style from LocalTypography and resizes it
        // to 18 sp bold.
        when (kind) {
            // Kind 0 draws light-gray 32 sp semibold text. The string's change flags are shifted
            // right by 3 and masked with 0xe before fixed bits are added: p4 = 0x30 gives 6 and
            // 0xe = 6.
            0 -> TextCalls.show(p2, null, Color.LightGray.value.toLong(), TextCalls.sp(32), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p3,
                ((p4 shr 3) and 0xe) or 0x30d80, 0, 131026)
            else -> TextCalls.show(p2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                p3.consume(LocalTypography).body1.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                p3, (p4 shr 3) and 0xe, 0, 65534)
        }
    }

    companion object {

        /**
         * The private constructor makes these two the only instances.
         */
        @JvmField
        val TEXT_FIRST = AnimatedText(0)

        @JvmField
        val TEXT_SECOND = AnimatedText(1)
    }
}
