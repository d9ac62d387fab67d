/*
 * Renders one row of a lazy product list. It takes the product at the row index from items, marks
 * the row selected when the product's uuid is in selectedValues, and passes the product to
 * ScreenHelpers.ProductItem with three callbacks, the label, the expanded and enabled flags and
 * the tax name from itemState. The callbacks live in the composer's remembered slots and are
 * rebuilt only when their source callback or the product changes, so recomposing with the same
 * inputs hands ProductItem the same instances.
 */
package app.address.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import app.actions.LambdaAdapter
import app.customer.ScreenHelpers
import app.inventory2.InventoryManagerState
import app.inventory2.InventoryProduct

class SelectableListItem(
    private val items: List<InventoryProduct>,
    private val expanded: Boolean,
    private val selectedValues: List<String>,
    private val onSelect: (String, InventoryProduct?) -> Unit,
    private val onEdit: (String, InventoryProduct?) -> Unit,
    private val label: String,
    private val itemState: InventoryManagerState,
    private val enabled: Boolean,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // If bits 1 and 2 of changed are both clear, the scope's slot is filled with 4 when the
        // scope instance differs from the last composition and 2 when it does not; otherwise the
        // caller's bits are kept.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7. 146 = 2 + 16 + 128, so composer.skipToGroupEnd() replaces rendering
        // only when both arguments reported 2/16 and bit 0 is clear.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must lie within items, or this throws before any group is opened.
            val product = items[index]
            composer.startReplaceGroup(1266121672)
            // Membership is by uuid, so duplicates in selectedValues change nothing, and an empty
            // list leaves every row unselected.
            val selected = selectedValues.contains(product.uuid)

            // remembered callbacks, recreated when the callback or the product changes
            composer.startReplaceGroup(595037821)
            val onSelect = this.onSelect
            val selectChanged = composer.changedInstance(onSelect) or composer.changed(product)
            var selectCallback = composer.rememberedValue()
            val empty = Composer.Empty
            if (selectChanged || selectCallback === empty) {
                selectCallback = LambdaAdapter(3, onSelect, product)
                composer.updateRememberedValue(selectCallback)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(595040841)
            val onEdit = this.onEdit
            val confirmChanged = composer.changedInstance(onEdit) or composer.changed(product)
            var confirmCallback = composer.rememberedValue()
            if (confirmChanged || confirmCallback === empty) {
                // The confirm and view-code callbacks come from the same onEdit and product and
                // differ only in the trailing 0 or 1. Each sits in its own replace group so their
                // remembered slots stay apart.
                confirmCallback = ProductItemAction(onEdit, product, 0)
                composer.updateRememberedValue(confirmCallback)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(595043209)
            val viewCodeChanged = composer.changedInstance(onEdit) or composer.changed(product)
            var viewCodeCallback = composer.rememberedValue()
            if (viewCodeChanged || viewCodeCallback === empty) {
                viewCodeCallback = ProductItemAction(onEdit, product, 1)
                composer.updateRememberedValue(viewCodeCallback)
            }
            composer.endReplaceGroup()

            val taxName = itemState.taxName
            ScreenHelpers.ProductItem(
                product,
                expanded,
                selected,
                selectCallback as (Any?) -> Unit,
                confirmCallback as () -> Unit,
                viewCodeCallback as () -> Unit,
                label,
                taxName,
                enabled,
                composer,
                0
            )
            composer.endReplaceGroup()
        }
    }
}
