/*
 * Renders one step of an animated report form. Index 0 shows ReportReasonSelector with the current
 * state and callback; any other index shows one labeled text field bound to state.commentary.
 * Edits go through a remembered FormStateUpdater built with index 3, which falls into its
 * commentary branch. So typing "abc" calls onChange with a copy of state whose commentary is
 * "abc".
 */
package app.customer.compose

import androidx.compose.animation.AnimatedVisibilityScope
import app.product.create.ReportState
import app.ui.sale.SaleComposables
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer

class AnimatedFormContent(
    val index: Int,
    val onChange: (ReportState) -> Unit,
    val state: ReportState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> ReportReasonSelector(state, onChange, composer, 0)
            else -> {
                val commentary = state.commentary
                // The group brackets only the remember slot and is closed before the text field is
                // emitted, so the slot layout is the same on every pass.
                composer.startReplaceableGroup(1804715203)
                // A new updater is remembered only when the callback or the state changed.
                val invalid = composer.changed(onChange) or composer.changed(state)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = FormStateUpdater(3, onChange, state)
                    composer.updateRememberedValue(remembered)
                }
                // FormStateUpdater takes Any?, so the String the field hands over reaches its
                // commentary cast.
                val onValueChange = remembered as (String) -> Unit
                composer.endReplaceGroup()
                SaleComposables.showLabeledTextField(
                    null,
                    null,
                    commentary,
                    onValueChange,
                    "Describe brevemente el problema",
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    false,
                    null,
                    composer,
                    24576,
                    0,
                    262115,
                )
            }
        }
    }
}
