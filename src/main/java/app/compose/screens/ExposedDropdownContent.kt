/*
 * Composes an exposed dropdown for a scope of type q1_2. It joins the options into one display
 * string through a remembered label mapper, derives colors and a shape, and passes them with the
 * label and trailing-icon lambdas to m2_2.b. It then hands expandedState's value, a dismiss
 * callback and a content lambda to scope.a. The label mapper is rebuilt when onOptionChange
 * changes, while the value-change and dismiss callbacks are built once and then kept.
 */
package app.compose.screens

import androidx.compose.runtime.internal.composableLambda

import S.I0_2
import S.J3_2
import S.k0_2
import S.m0_2
import S.m2_2
import S.q1_2
import S.u0_2
import S.v0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.compose.dealforms.ScreenContentLambda2
import app.fingerprint.FingerprintComposables
import app.flow.CallbackAdapter
import app.orders.filter.OptionMapper
import app.salesreport.ScreenLambdas
import l0.p_2
import s0.L_2
import s0.u_2

class ExposedDropdownContent(
    private val options: List<Any?>,
    private val onOptionChange: (Any?) -> Any?,
    private val modifier: p_2,
    private val label: String,
    private val value: String,
    private val expandedState: MutableState<Boolean>,
    private val selectedItems: List<Any?>,
    private val onItemClick: (Any?) -> Any?,
    private val isError: Boolean,
) : (q1_2, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: q1_2, composer: Composer, changed: Int) {
        val dirty = if ((changed and 6) == 0) {
            // When the caller left the scope's bits clear, bit 3 decides how the scope is
            // compared: changedInstance when bit 3 is clear, changed when it is set. In both cases
            // 4 marks a change and 2 marks none.
            changed or (if ((if ((changed and 8) == 0) composer.changedInstance(scope) else composer.changed(scope))) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val options = this.options
            composer.startReplaceGroup(-990510473)
            val onOptionChange = this.onOptionChange
            // The mapper depends only on the identity of onOptionChange, so a caller that passes a
            // new lambda on each recomposition gets a new mapper each time.
            val mapperChanged = composer.changedInstance(onOptionChange)
            var labelMapper = composer.rememberedValue()
            val empty = Composer.Empty
            if (mapperChanged || labelMapper === empty) {
                labelMapper = CallbackAdapter(12, onOptionChange)
                composer.updateRememberedValue(labelMapper)
            }
            composer.endReplaceGroup()
            val text = hc.f_2.X0(options, null, null, null, labelMapper as (Any?) -> CharSequence, 31)

            val focusedBackground = u_2.b(I0_2.B(composer).d(), 0.05F)
            val primaryColor = I0_2.B(composer).d()
            val secondaryPrimaryColor = I0_2.B(composer).d()
            val disabledColor: Long
            // The two branches use separate replace groups so their remembered state stays apart
            // when options switches between empty and non-empty. Empty options pass a fixed 0.38
            // to u_2.b; otherwise the value consumed from u0_2.a is passed as a Float.
            if (options.isEmpty()) {
                composer.startReplaceGroup(-990483579)
                val baseColor = I0_2.B(composer).c()
                val contentColor = (composer.consume(v0_2.a) as u_2).a
                // the disabled alpha is the same in light and dark themes; only the luminance is read
                if ((composer.consume(m0_2.a) as k0_2).h()) {
                    L_2.w(contentColor)
                } else {
                    L_2.w(contentColor)
                }
                disabledColor = u_2.b(baseColor, 0.38F)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-990480375)
                disabledColor = u_2.b(I0_2.B(composer).d(), (composer.consume(u0_2.a) as Number).toFloat())
                composer.endReplaceGroup()
            }
            val focusedColor = I0_2.B(composer).d()
            val unfocusedColor = u_2.b(I0_2.B(composer).d(), 0.75F)
            val colors = J3_2.d(
                I0_2.B(composer).c(), focusedColor, focusedBackground, 0L, 0L, unfocusedColor, 0L, 0L, 0L,
                secondaryPrimaryColor, primaryColor, disabledColor, 0L, composer, 1867704
            )
            val shape = M.g_2.b(8)

            composer.startReplaceGroup(-990508922)
            var onValueChange = composer.rememberedValue()
            // Keyless: the callback is built on the first composition of this group and kept while
            // the group stays composed.
            if (onValueChange === empty) {
                onValueChange = OptionMapper(21)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceGroup()

            val value = this.value
            val label = this.label
            val labelContent = composableLambda(composer, -1592842011, true, ScreenContentLambda2(options, label, value, 9))
            val expandedState = this.expandedState
            val trailingIcon = composableLambda(composer, 46335912, true, ScreenLambdas(6, expandedState))
            m2_2.b(
                text, onValueChange as (String) -> Unit, modifier, false, true, null, labelContent, null, null,
                trailingIcon, false, null, null, null, true, 0, 0, null, shape, colors, composer, 806906928, 24576,
                245152
            )

            // Reading expandedState.value here means a change to it recomposes this lambda and
            // reaches scope.a as the new expanded value.
            val expanded = expandedState.value
            composer.startReplaceGroup(-990461044)
            var onDismiss = composer.rememberedValue()
            if (onDismiss === empty) {
                // Built once and never rebuilt, so it keeps the expandedState captured at first
                // composition even if a different state object is passed later.
                onDismiss = MenuStateAction(2, expandedState)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            val onOptionChangeForMenu = this.onOptionChange
            val selectedItems = this.selectedItems
            val onItemClick = this.onItemClick
            val isError = this.isError
            val menuOptions = this.options
            // The flags shift dirty left by 15 and keep bits 16 to 18, which moves the scope's
            // bits 1 to 3 there. For example, dirty = 4 gives 0x20000, so the flags are 0x26030.
            scope.a(
                expanded,
                onDismiss as () -> Unit,
                null,
                null,
                composableLambda(composer, -127659634, true, FingerprintComposables(
                        selectedItems, onItemClick, isError, menuOptions, expandedState, onOptionChangeForMenu
                    )),
                composer,
                0x6030 or ((dirty shl 15) and 0x70000)
            )
        }
    }
}
