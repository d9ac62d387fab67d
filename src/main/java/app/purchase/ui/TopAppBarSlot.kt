package app.purchase.ui

import F.z0_2
import app.compose.material.MaterialCalls
import S.I0_2
import S.X_2
import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.common.CommonLambdas
import app.common.ContextAction
import s0.u_2

class TopAppBarSlot(
    val visible: Boolean,
    val onClick: () -> Unit,
    val variant: Int
) : Function3<z0_2, Composer, Int, Unit> {
    override fun invoke(rowScope: z0_2, composer: Composer, changed: Int) {
        // Variant 0 passes onClick straight through; any other variant wraps it together with the
        // current Context.
        when (variant) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (visible) {
                    MaterialCalls.IconButton(onClick, null, false, null, PurchaseLambdas.iconContent, composer, 24576, 14)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (visible) {
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    composer.startReplaceGroup(1380531830)
                    // Uses "or" rather than "||" so both composer.h and composer.f are called on
                    // every pass.
                    val invalid = composer.changed(context) or composer.changedInstance(onClick)
                    var action = composer.rememberedValue()
                    // La accion se recuerda mientras no cambien el contexto ni el callback
                    if (invalid || action == Composer.Empty) {
                        action = ContextAction(context, onClick, 0)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    I0_2.q(
                        action as Function0<*>, null, false, X_2.c(u_2.f, composer, 5), null,
                        CommonLambdas.actionIcon, composer, 805306368, 382
                    )
                }
            }
        }
    }
}
