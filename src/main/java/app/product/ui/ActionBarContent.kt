/*
 * Draws an add control as a composable body that takes a scope, a Composer and change flags; its
 * look depends on the list passed in codes. Mode 0 chooses between two add variants by whether
 * codes is empty, each inside its own replace group. Any other mode draws one action only when
 * codes has entries. Both paths cast composerArg to Composer and changedArg to Number, so any
 * other argument types throw ClassCastException.
 */
package app.product.ui

import app.compose.material.MaterialCalls
import S.I0_2
import S.X_2
import androidx.compose.runtime.Composer
import toolbar.ToolbarLambdas

class ActionBarContent(
    val codes: List<*>,
    val onAdd: Function0<*>,
    val mode: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (mode) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The 0x11 mask checks two change bits. A value of 16 together with composer.skipping
                // skips the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (codes.isEmpty()) {
                    composer.startReplaceGroup(25668751)
                    I0_2.q(onAdd, null, false, null, null, ImageRowLambdas.emptyAddContent, composer, 805306368, 510)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(26165712)
                    MaterialCalls.IconButton(onAdd, null, false, null, ImageRowLambdas.addContent, composer, 24576, 14)
                    composer.endReplaceGroup()
                }
            }
            // Top bar action, shown only when the list is not empty
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!codes.isEmpty()) {
                    val colors = X_2.c(s0.u_2.f, composer, 5)
                    I0_2.q(onAdd, null, false, colors, null, ToolbarLambdas.actionContent, composer, 805306368, 382)
                }
            }
        }
    }
}
