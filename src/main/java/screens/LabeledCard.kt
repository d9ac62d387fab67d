/*
 * Composes a padded column that holds a LoginForm, a spacer and a VersionLabel, passing the same
 * color to both and the text to the label. When changed and composer.B() allow skipping, it calls
 * composer.P() and composes nothing. Otherwise it creates or reuses the column node, writes its
 * measure policy, locals and modifier, and closes it with composer.p(true).
 */
package screens

import Z.q_2
import app.compose.material.LayoutCalls
import components.LoginForm
import components.VersionLabel

class LabeledCard(
    val content: Function2<*, *, *>,
    val color: Long,
    val text: String
) : Function2<q_2, Int, Unit> {
    override fun invoke(composer: q_2, changed: Int) {
        if ((changed and 3) == 2 && composer.B()) {
            composer.P()
        } else {
            val modifier = l0.m_2.r
            val padded = androidx.compose.foundation.layout.a_2.n(modifier, 0f, 24f, 0f, 16f, 5)
            val alignment = l0.b_2.n
            val measurePolicy = LayoutCalls.columnMeasurePolicy(F.k.c, alignment, composer, 48)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = l0.a_2.d(composer, padded)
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
            // The key hash is written again only on first composition or when the stored value
            // differs from composer.P.
            if (composer.O || composer.K() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            Z.e_2.G(composer, materialized, K0.k.d)
            // The form's modifier builds on the unpadded base modifier, not on the padded one, so
            // the column padding is not applied a second time.
            val formModifier = androidx.compose.foundation.layout.c_2.m(
                androidx.compose.foundation.layout.a_2.l(modifier, 72f, 0f, 2),
                350f
            )
            LoginForm(formModifier, content, color, composer, 6, 0)
            LayoutCalls.Spacer(A.o_2.H(modifier, 1f), composer, 0)
            // The label also starts from the base modifier and receives the same color as the
            // form.
            VersionLabel(androidx.compose.foundation.layout.c_2.c(modifier, 1f), color, text, composer, 6, 0)
            composer.p(true)
        }
    }
}
