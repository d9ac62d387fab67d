/*
 * A single empty RowScope slot backs all four top-bar defaults, so passing any of them composes no
 * action buttons.
 */
package topbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** Default slot contents of the top bars: no action buttons. */
object TopBarSlots {
    /**
     * It holds no state, so one instance can serve every default slot.
     */
    private object NoActions : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        }
    }

    /**
     * All four defaults reference this same NoActions object, so they compare equal by reference.
     */
    @JvmField
    val DEFAULT_ACTIONS: Function3<RowScope, Composer, Int, Unit> = NoActions

    @JvmField
    val DEFAULT_BACK_ACTIONS: Function3<RowScope, Composer, Int, Unit> = NoActions

    @JvmField
    val DEFAULT_TITLE_ACTIONS: Function3<RowScope, Composer, Int, Unit> = NoActions

    @JvmField
    val DEFAULT_DETAIL_ACTIONS: Function3<RowScope, Composer, Int, Unit> = NoActions
}
