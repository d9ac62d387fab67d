/*
 * Renders one lazy-list item from items[index]. Mode 0 hands a ConversionRow with onClick and
 * title to f_2.d. Any other mode turns a numeric item into a FlowChip whose callback carries that
 * number and whose content comes from MissingAmountLambda with title. The scope change bits are
 * computed once before the branch, and the index bits inside each branch.
 */
package app.payment

import S.FlowChip
import Z.Composer
import app.runtime.ComposerEmpty
import androidx.compose.foundation.lazy.LazyItemScope
import h0.ComposableLambdas
import io.realm.f_2
import app.ui.payment2.FloatValueCallback
import app.ui.payment2.MissingAmountLambda

class LazyItemContent(val items: List<Any?>, val onClick: (Any?) -> Unit, val title: String, val mode: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        val changed = if (flags and 6 == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
        when (mode) {
            0 -> {
                val dirty = if (changed and 48 == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                if (dirty and 147 != 146 || !composer.B()) {
                    val paymentType = items[index] as ConversionRow
                    composer.V(-1916064454)
                    f_2.d(paymentType, onClick, title, composer, 0)
                    composer.p(false)
                } else composer.P()
            }
            else -> {
                val dirty = if (changed and 48 == 0) changed or (if (composer.d(index)) 32 else 16) else changed
                if (dirty and 147 != 146 || !composer.B()) {
                    // Any Number is accepted and narrowed to Float, so an Int 50 becomes 50.0f; a
                    // non-numeric item makes the cast throw.
                    val v = (items[index] as Number).toFloat()
                    composer.V(591824575)
                    composer.V(850375358)
                    val captured = composer.f(onClick)
                    // The callback is rebuilt when composer.f(onClick) or composer.c(v) is true or
                    // the held value is ComposerEmpty.empty; otherwise the held callback is
                    // reused.
                    val key = captured or composer.c(v)
                    val cb: () -> Unit
                    val held = composer.K()
                    if (key || held == ComposerEmpty.empty) { cb = FloatValueCallback(onClick, v); composer.f0(cb) } else cb = held as () -> Unit
                    // The two V calls above are matched by this p(false) and the one after
                    // FlowChip.a.
                    composer.p(false)
                    FlowChip.a(cb, null, false, null, null, null, null, null, ComposableLambdas.b(244850798, MissingAmountLambda(title, v), composer), composer, 100663296, 254)
                    composer.p(false)
                } else composer.P()
            }
        }
    }
}
