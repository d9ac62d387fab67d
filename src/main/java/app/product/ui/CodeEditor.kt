package app.product.ui

import S.I0_2
import S.d4_2
import S.e4_2
import S.f4_2
import Z.b1_2
import Z.c0_2
import Z.q_2
import core.DialogAction
import flow.StateUpdate
import app.ui.sale.SaleComposables

/**
 * Two modes share one class: 0 draws the dialog contents, and any other value draws the surface,
 * which nests a mode 0 instance carrying the same six fields.
 */
class CodeEditor(
    val oldCode: String,
    val focusRequester: q0.o_2,
    val onConfirm: Function1<*, *>,
    val onCancel: Function1<*, *>,
    val enabled: b1_2,
    val code: c0_2,
    val mode: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (mode) {
            // Dialog body: title, old code, new code field and confirm button
            0 -> {
                val composer = composerArg as q_2
                // When the low two bits of changedArg equal 2 and composer.B() is true, only
                // composer.P() runs and the whole body is skipped.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val alignment = l0.b_2.n
                    val modifier = l0.m_2.r
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 20f)
                    val measurePolicy = F.w_2.a(F.k.c, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val locals = composer.m()
                    val materialized = l0.a_2.d(composer, columnModifier)
                    val constructor = K0.k.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    Z.e_2.G(composer, measurePolicy, K0.k.g)
                    Z.e_2.G(composer, locals, K0.k.f)
                    val setKeyHash = K0.k.j
                    // The key hash is written on first insertion (composer.O) or when the stored
                    // slot differs from composer.P, so an unchanged hash is left alone.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        r3.a_2.H(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Z.e_2.G(composer, materialized, K0.k.d)
                    val typography = f4_2.b
                    d4_2.b("Actualizar Codigo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.k(typography) as e4_2).f, composer, 6, 0, 65534)
                    d4_2.b("Codigo viejo: $oldCode", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, (composer.k(typography) as e4_2).l, composer, 0, 0, 65534)
                    val value = code.value as String
                    val fieldModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.ui.focus.a_2.a(modifier, focusRequester), 0f, 16f, 1)
                    composer.V(-90368817)
                    var onValueChange = composer.K()
                    val empty = Z.m_2.a
                    // The StateUpdate is built only while the slot still holds Z.m_2.a. Later
                    // passes reuse it, since it captures nothing but code.
                    if (onValueChange === empty) {
                        onValueChange = StateUpdate(2, code)
                        composer.f0(onValueChange)
                    }
                    val valueChange = onValueChange as Function1<*, *>
                    composer.p(false)
                    SaleComposables.showTextInputField(fieldModifier, null, value, valueChange, "Nuevo codigo", false,
                            false, null, null, null, null, null, null, false, false, null, false, null, composer,
                            27648, 0, 262114)
                    composer.V(-90360191)
                    val confirmChanged = composer.f(onConfirm)
                    // The DialogAction is rebuilt whenever onConfirm or onCancel changed, so the
                    // button does not keep an outdated callback. A change to code alone does not
                    // rebuild it.
                    val invalid = confirmChanged or composer.f(onCancel)
                    var onClick = composer.K()
                    if (invalid || onClick === empty) {
                        onClick = DialogAction(onConfirm, onCancel, code, 14)
                        composer.f0(onClick)
                    }
                    val click = onClick as Function0<*>
                    composer.p(false)
                    // The enabled flag is read from enabled.value on every pass.
                    I0_2.c(click, null, enabled.value as Boolean, null, null, null, null, null, null,
                            CodeEditorLambdas.updateButtonContent, composer, 805306368, 506)
                    composer.p(true)
                }
            }
            // Rounded white surface hosting the dialog body
            else -> {
                val composer = composerArg as q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val shape = M.g_2.b(16f)
                    val color = s0.u_2.f
                    I0_2.o(null, shape, color, 0L, null, 0f,
                            h0.c_2.b(402889172, CodeEditor(oldCode, focusRequester, onConfirm, onCancel, enabled, code, 0),
                                    composer), composer, 1573248, 57)
                }
            }
        }
    }
}
