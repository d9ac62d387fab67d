/*
 * Fills a top app bar action slot with one of two buttons chosen by variant, and emits nothing
 * when visible is false. Variant 0 shows an icon button that calls onClick, with
 * PurchasesSingletons.SUMMARY_CONTENT as its content. Any other variant reads the Android context
 * and remembers a ContextAction built from that context and onClick. It then shows a white text
 * button that runs that action, with CommonLambdas.actionIcon as its content.
 */
package app.purchase.ui

import androidx.compose.foundation.layout.RowScope
import app.compose.material.MaterialCalls
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composable
import app.common.CommonLambdas
import app.common.ContextAction
import androidx.compose.ui.graphics.Color

class TopAppBarSlot(
    val visible: Boolean,
    val onClick: () -> Unit,
    val variant: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (visible) {
                    MaterialCalls.IconButton(onClick, null, false, null, PurchasesSingletons.SUMMARY_CONTENT, composer, 24576, 14)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (visible) {
                    val context = composer.consume(LocalContext) as Context
                    composer.startReplaceGroup(1380531830)
                    // The non-short-circuit or makes both changed checks run on every pass, so the
                    // composer reads the same slots each time. A change in either value forces a
                    // new action.
                    val invalid = composer.changed(context) or composer.changedInstance(onClick)
                    var action = composer.rememberedValue()
                    // La accion se recuerda mientras no cambien el contexto ni el callback
                    if (invalid || action == Composer.Empty) {
                        action = ContextAction(context, onClick, 0)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    val button: @Composable () -> Unit = {
                        TextButton(action as () -> Unit, colors = ButtonDefaults.textButtonColors(contentColor = Color.White),
                            content = CommonLambdas.actionIcon as @Composable RowScope.() -> Unit)
                    }
                    (button as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
    }
}
