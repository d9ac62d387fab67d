/*
 * Supplies the text for a row-scoped button: index 0 shows "Registrar y vender" and every other
 * index shows "Registro avanzado". The two companion instances cover both labels, so a caller can
 * pass REGISTER or ADVANCED rather than building a new instance on each composition.
 */
package app.customer.compose

import app.compose.material.TextCalls.show as Text
import androidx.compose.foundation.layout.RowScope as ButtonScope
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer

class RegisterButtonContent(@JvmField val index: Int) : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: ButtonScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // The text is drawn unless bit 4 of changed is set with bit 0 clear while the
                // composer is skipping; in that case the group is skipped and the previous text
                // stays.
                if ((changed and 0b0001_0001) != 0b0001_0000 || !composer.skipping) {
                    Text(
                        "Registrar y vender",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch uses the same skip test as index 0, and every index other than 0,
                // negatives included, lands here.
                if ((changed and 0b0001_0001) != 0b0001_0000 || !composer.skipping) {
                    Text(
                        "Registro avanzado",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Each instance holds nothing but its index, so one copy of each can be shared by every
     * composition.
     */
    companion object {
        @JvmField
        val REGISTER: RegisterButtonContent = RegisterButtonContent(0)

        @JvmField
        val ADVANCED: RegisterButtonContent = RegisterButtonContent(1)
    }
}
