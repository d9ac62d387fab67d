/*
 * Draws an icon button for a badged box, handing pagos_content to the button as its action and
 * passing pagos_colorSecondary into the icon content through BadgeIconLambdas.
 */
package app.ui.payment2

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

import app.compose.material.MaterialCalls

/**
 * Icon button shown inside a badged box.
 */
class BadgedIconContent(
    val pagos_content: Function0<Unit>,
    val pagos_colorSecondary: Long,
) : Function3<F.t_2, Composer, Int, Unit> {

    override fun invoke(scope: F.t_2, composer: Composer, changed: Int) {
        // When the masked changed flags equal 16 and the composer is skipping, no input changed,
        // so the group is skipped and its earlier output is kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: l0.p_2 = androidx.compose.foundation.layout.c_2.j(Modifier, 32f)
            val icon: ComposableLambda = composableLambda(composer, -1586482071, true, BadgeIconLambdas(0, pagos_colorSecondary))
            MaterialCalls.IconButton(pagos_content, modifier, false, null, icon, composer, 24624, 12)
        }
    }
}
