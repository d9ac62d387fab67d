package app.ui2

import app.compose.material.TextCalls
import S.e4_2
import S.f4_2
import T0.K_2
import Y0.k
import androidx.compose.runtime.Composer
import s0.u_2
import y.h_2

/**
 * Adapter for AnimatedContent to show different text styles.
 */
class AnimatedText private constructor(private val kind: Int) : Function4<h_2, String, Composer, Int, Unit> {

    /**
     * p1 is never read; p2 is the first argument in both kinds.
     */
    override fun invoke(p1: h_2, p2: String, p3: Composer, p4: Int) {
        when (kind) {
            // For p4 = 0x30, (p4 shr 3) and 0xe gives 6, which is then ORed with 0x30d80.
            0 -> TextCalls.show(p2, null, u_2.e, TextCalls.sp(32), null, k.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p3,
                ((p4 shr 3) and 0xe) or 0x30d80, 0, 131026)
            else -> TextCalls.show(p2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                K_2.a((p3.consume(f4_2.b) as e4_2).i, 0L, k5.d_2.r(18), k.x, null, null, 0L, null, 0, 0L, null, null, 16777209),
                p3, (p4 shr 3) and 0xe, 0, 65534)
        }
    }

    companion object {

        @JvmField
        val TEXT_FIRST = AnimatedText(0)

        @JvmField
        val TEXT_SECOND = AnimatedText(1)
    }
}
