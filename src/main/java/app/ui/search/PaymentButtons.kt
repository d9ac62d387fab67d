/*
 * Supplies two shared row-content lambdas, each drawing one text label at size TextCalls.sp(12),
 * picked by variant. Variant 0 draws "Pagar" with TextAlign.Center, and any other value draws
 * "Historial" with null alignment. Both skip drawing when the composer allows it.
 */
package app.ui.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.style.TextAlign
import app.compose.material.TextCalls
import androidx.compose.runtime.Composer

class PaymentButtons(@JvmField val variant: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextCalls.show(
                        "Pagar", null, 0L, TextCalls.sp(12), null, null, null, 0L, null, TextAlign.Center, 0L, 0, false,
                        0, 0, null, null, composer, 3078, 0, 130550,
                    )
                }
            }

            else -> {
                // This is the same skip test as the first branch. For example, changed 16 masks to
                // 16 and may skip, while 17 masks to 17 and always draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextCalls.show(
                        "Historial", null, 0L, TextCalls.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3078, 0, 131062,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Shared instances let callers reuse one lambda object per label instead of allocating a
         * new one.
         */
        @JvmField
        val PAY_BUTTON = PaymentButtons(0)

        @JvmField
        val HISTORY_BUTTON = PaymentButtons(1)
    }
}
