/*
 * Implements a composable function of three arguments whose branch is chosen by kind. Kind 0 hands
 * I0_2.o a composable lambda that wraps FingerprintStatusContent(1, content, visible). Kind 1
 * builds a colors object and passes it to e0_2.a together with visible and content. Any other kind
 * makes the same e0_2.a call, but with null in place of the colors.
 */
package app.address.ui

import androidx.compose.runtime.internal.composableLambda

import S.B0_2
import S.I0_2
import S.e0_2
import S.k0_2
import S.m0_2
import androidx.compose.runtime.Composer
import app.dispatch.FingerprintStatusContent
import l0.m_2
import s0.L_2
import s0.u_2
import y.p_2

class AnimatedVisibilityContent(
    val kind: Int,
    val content: Function1<Boolean, Unit>,
    val visible: Boolean,
) : Function3<p_2, Composer, Int, Unit> {

    /**
     * Leaves kind at 0, so instances built this way always take the I0_2.o branch.
     */
    constructor(content: Function1<Boolean, Unit>, visible: Boolean) : this(0, content, visible)

    override fun invoke(
        scope: p_2,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // content and visible reach this call only through the wrapped
                // FingerprintStatusContent, not as direct arguments.
                I0_2.o(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.a_2.b(
                            m_2.r,
                            u_2.f,
                            L_2.a,
                        ),
                        1.0f,
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    12,
                    composableLambda(composer, 520751264, true, FingerprintStatusContent(1, content, visible)),
                    composer,
                    1769478,
                    30,
                )
            }
            1 -> {
                val color = u_2.f
                // The same color is passed in both of the first two slots; the third value comes
                // from the object that composer.consume(m0_2.a) returns.
                val colors: B0_2 = I0_2.z(
                    color,
                    color,
                    (
                        composer.consume(m0_2.a) as k0_2
                        )
                        .d(),
                    composer,
                    54,
                    24,
                )
                e0_2.a(
                    visible,
                    content,
                    null,
                    false,
                    null,
                    colors,
                    composer,
                    0,
                    28,
                )
            }
            else -> {
                // Differs from kind 1 only in passing null for the colors and a different final
                // integer.
                e0_2.a(
                    visible,
                    content,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    0,
                    60,
                )
            }
        }
    }
}
