/*
 * Renders one row of a lazy warehouse stock list. invoke receives the item scope and index, reads
 * the matching stock entry and its float quantity, and passes them to EditableQuantityField with a
 * remembered callback. Only the stock whose warehouse id equals warehouseId is labelled "Almacen
 * asignado".
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.a_2
import androidx.compose.foundation.lazy.b_2
import com.dorsaren.makipos.data.model.Product

/**
 * Item content of the warehouse stock list: one quantity field per warehouse stock.
 */
class WarehouseStockList(
    val entries: List<Map.Entry<Product.Stock, Float>>,
    val warehouseId: Int,
    val onSelect: (Product.Stock, Float) -> Unit
) : Function4<b_2, Int, Composer, Int, Unit> {

    override fun invoke(scope: b_2, index: Int, composer: Composer, changed: Int) {
        // Skip when the scope and the index did not change
        var dirty = changed
        if ((changed and 6) == 0) {
            // When the caller has not settled the scope's state, the composer compares the
            // instance and records 4 if it changed or 2 if it did not.
            dirty = (if (composer.changedInstance(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            // The index uses the next bits in the same way, giving 32 or 16.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Bit 128 must come from changed. For example, 146 skips, but a changed index gives 162
        // and 0x93 = 130, so the row recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The list must report no more items than entries.size, or this lookup throws.
        val item = entries[index]
        composer.startReplaceGroup(-1348457959)
        val label = item.key.warehouseName
        val stock = item.key.stock
        val stockHelper = item.key.warehouseId == warehouseId
        val description = if (stockHelper) "Almacen asignado" else ""
        val lazyItemScope = item.value
        val stockWrap = a_2.a(scope)
        // Remembered callback, rebuilt when the handler or the entry changes
        composer.startReplaceGroup(2034723967)
        val callbackChanged = composer.changedInstance(onSelect) or composer.changed(item)
        var mapEntryLambda = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet. Either case stores a new
        // MapEntryLambda, so the callback is kept until onSelect or the entry changes.
        if (callbackChanged || mapEntryLambda === Composer.Empty) {
            mapEntryLambda = MapEntryLambda(onSelect, item)
            composer.updateRememberedValue(mapEntryLambda)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        EditableQuantityField(
            stockWrap,
            label,
            description,
            lazyItemScope,
            stock,
            mapEntryLambda as (Float) -> Unit,
            composer,
            0
        )
        // This closes the outer item group. The inner group was closed earlier, so it holds only
        // the cached callback.
        composer.endReplaceGroup()
    }
}
