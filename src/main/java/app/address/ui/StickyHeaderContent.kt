package app.address.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import app.inventory.ui.InventoryUiHelper
import app.inventory2.InventoryManagerState

class StickyHeaderContent(
    private val headerState: InventoryManagerState,
    private val content: () -> Unit,
    private val onClick: (String) -> Unit,
    private val visible: Boolean,
    private val sticky: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // 0x11 keeps bits 0 and 4. A value of 16 (bit 4 set, bit 0 clear) is the only case where
        // composer.skipToGroupEnd() is taken instead of SummaryCard.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = this.content
            InventoryUiHelper.SummaryCard(visible, sticky, onClick, headerState, content, composer, 0)
        }
    }
}
