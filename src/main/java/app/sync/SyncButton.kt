package app.sync

import androidx.compose.foundation.layout.RowScope
import app.compose.material.TextCalls
import androidx.compose.runtime.Composer

// Label of the sync text button
object SyncButton : Function3<RowScope, Composer, Int, Unit> {

    /**
     * p1 is never read; only the p2 and p3 bits decide which branch runs.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when the inputs did not change
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            TextCalls.show("Sincronizar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6,
                0, 131070)
        }
    }
}
