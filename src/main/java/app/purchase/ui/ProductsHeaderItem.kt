package app.purchase.ui

import app.compose.material.TextCalls
import S.e4_2
import S.f4_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

object ProductsHeaderItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Content is emitted unless the changed bits masked by 0x11 equal exactly 16 and
        // composer.skipping returns true.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextCalls.show(
                "Productos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(f4_2.b) as e4_2).f, composer, 6, 0, 65534
            )
        }
    }
}
