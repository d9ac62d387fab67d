/*
 * Composes a column with a large text and an icon below it. The column node is emitted by hand:
 * its measure policy, composition locals and materialized modifier are written into the node, and
 * composer.p(true) at the end closes what was opened for it. Any change must keep that pairing.
 */
package screens

import Z.q_2
import app.compose.material.LayoutCalls
import y.p_2

class AnimatedContent(
    val text: T0.f_2,
    val icon: Int
) : Function3<p_2, q_2, Int, Unit> {
    override fun invoke(scope: p_2, composer: q_2, changed: Int) {
        val alignment = l0.b_2.n
        val modifier = l0.m_2.r
        val measurePolicy = LayoutCalls.columnMeasurePolicy(F.k.c, alignment, composer, 48)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = l0.a_2.d(composer, modifier)
        val factory = K0.k.b
        // Column node: create it on first composition, reuse it afterwards
        composer.Z()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.i0()
        }
        Z.e_2.G(composer, measurePolicy, K0.k.g)
        Z.e_2.G(composer, locals, K0.k.f)
        val setKeyHash = K0.k.j
        // The key hash is written again only on first composition or when the stored value differs
        // from composer.P, so unchanged recompositions skip the write.
        if (composer.O || composer.K() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
        }
        Z.e_2.G(composer, materialized, K0.k.d)
        // A font size of 64 with a line height of 60 makes the line box shorter than the glyphs.
        val fontSize = k5.d_2.r(64)
        val fontWeight = Y0.k.z
        val lineHeight = k5.d_2.r(60)
        val color = s0.u_2.f
        val textModifier = androidx.compose.foundation.layout.c_2.o(A.o_2.H(modifier, 1f), l0.b_2.k, 2)
        val textAlign = e1.i_2(3)
        S.d4_2.c(
            text, textModifier, color, fontSize, null, fontWeight, null, 0L, null, textAlign, lineHeight, 0,
            false, 0, 0, null, null, null, composer, 200064, 6, 260560
        )
        // The icon comes from the resource id in icon and has an empty description string.
        I8.a_2.c(l6.b_2.G(icon, composer, 0), "", A.o_2.H(modifier, 1.75f), null, null, 0f, null, composer, 48, 120)
        composer.p(true)
    }
}
