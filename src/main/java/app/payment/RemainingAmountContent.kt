/*
 * Shows how much of amount is left above threshold for the given label. The remaining value is
 * parseFloatSafe(amount) minus threshold and is displayed clamped at zero. The same unclamped
 * difference decides whether the alert icon is added.
 */
package app.payment

import androidx.compose.ui.unit.sp

import androidx.compose.ui.materialize

import F.Arrangement
import app.compose.material.LayoutCalls
import K0.ComposeNodeSetters
import S.ColorSchemeLocal
import S.Icon
import S.Text
import S.Theme
import Z.Composer
import Z.Updater
import androidx.compose.foundation.layout.a_2
import app.drawing.compose.appendStrings
import app.drawing.compose.setAndBind
import app.flow.TextFormatUtils
import app.ui.products.ComposeUtils
import l0.Alignment
import l0.ModifierCompanion

class RemainingAmountContent(val label: String, val amount: String, val threshold: Float) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Everything is skipped, with only composer.P called, when the low two bits of changed are
        // exactly 2 and composer.B() is true.
        if (changed and 3 == 2 && composer.B()) { composer.P() } else {
            // Row node with padding 5 holding the remaining-amount text and, when the amount falls short, a warning icon
            val modifier = a_2.j(ModifierCompanion.r, 5)
            val measurePolicy = LayoutCalls.rowMeasurePolicy(Arrangement.a, Alignment.j, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = composer.materialize(modifier)
            val factory = ComposeNodeSetters.b
            composer.Z()
            if (composer.O) composer.l(factory) else composer.i0()
            // The setters apply measurePolicy, localMap, keyHash and the materialized modifier in
            // that order; keyHash goes through setAndBind only when composer.O is true or the held
            // value differs from it.
            Updater.G(composer, measurePolicy, ComposeNodeSetters.g)
            Updater.G(composer, localMap, ComposeNodeSetters.f)
            val setKeyHash = ComposeNodeSetters.j
            if (composer.O || composer.K() != keyHash) setAndBind(keyHash, composer, keyHash, setKeyHash)
            Updater.G(composer, materialized, ComposeNodeSetters.d)
            // For example, amount "80" with threshold 100 gives -20, so formatMoneyFloat(0f) is
            // shown, while amount "150" gives 50.
            val subtxt = if (TextFormatUtils.parseFloatSafe(amount) - threshold < 0f) TextFormatUtils.formatMoneyFloat(0f) else TextFormatUtils.formatMoneyFloat(TextFormatUtils.parseFloatSafe(amount) - threshold)
            Text(
                appendStrings(StringBuilder("Monto restante: "), label, subtxt), null, 0L, 14.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131062
            )
            composer.V(940263163)
            // Uses the unclamped difference, so the icon appears exactly when a shortfall is
            // displayed as zero; a difference of exactly 0 shows no icon.
            if(TextFormatUtils.parseFloatSafe(amount) - threshold < 0f){
                Icon(ComposeUtils.G(2131230849, composer, 6), "Alerta", null, (composer.k(ColorSchemeLocal.a) as Theme).b(), composer, 48, 4)
            }
            composer.p(false)
            composer.p(true)
        }
    }
}
