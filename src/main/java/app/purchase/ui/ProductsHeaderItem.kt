/*
 * Draws the fixed "Productos" heading as a lazy-list item. When the composer may skip, it jumps to
 * the group end; otherwise it emits a single text call styled with the h6 entry of the current
 * typography.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.purchase.ui

import app.compose.material.TextCalls
import androidx.compose.material.Typography
import androidx.compose.material.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

object ProductsHeaderItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Content is emitted unless the changed bits masked by 0x11 equal exactly 16 and
        // composer.skipping returns true.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The style is read from LocalTypography on each composition, so a theme change
            // restyles the heading without further code.
            TextCalls.show(
                "Productos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(LocalTypography) as Typography).h6, composer, 6, 0, 65534
            )
        }
    }
}
