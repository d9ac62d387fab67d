/*
 * Acts on a loaded parent inventory according to mode. In recount mode with no recounted
 * inventories, it ensures a Realm InventoryProcess row exists and posts the current selection.
 * With exactly one recount in mode 2, it turns that recount's details into products, syncs them
 * into the selection tracker and posts that recount; otherwise it posts the full list. Other modes
 * call FontScaleInterpolator.clear on each recounted id, or on the selection's id when there are
 * none.
 */
package app.inventory.ui

import app.convert.ProductConverter
import app.inventory.RecountedProduct
import fontscale.FontScaleInterpolator
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import com.dorsaren.makipos.data.model.InventoryProcess

class InventoryResultHandler(
    val viewModel: InventoryViewModel,
    val selection: InventoryRow,
    val mode: Int,
) {
    fun process(inventory: InventoryFatherEntity) {

        when (mode) {
            MODE_RECOUNTED -> {
                if (inventory.recountedInventories == null || inventory.recountedInventories.isEmpty()) {
                    // If getRealm returns null the Realm step is skipped, but the selection is
                    // still posted below; use closes the Realm afterwards.
                    com.bumptech.glide.getRealm()?.use { realm ->
                        val registerMode = InventoryProcess.InventoryMode.REGISTER
                        val query = realm.where(InventoryProcess::class.java).apply {
                            equalTo("inventoryFatherId", inventory.id)
                            equalTo("warehouseId", inventory.warehouseId)
                        }
                        val inventoryProcess = query.findFirst()
                        realm.beginTransaction()
                        // A new process is created only when no valid row matches both ids; the
                        // transaction is still begun and committed when one already exists.
                        if (inventoryProcess?.isValid != true) {
                            // The current time in milliseconds is passed as the new object's
                            // primary key.
                            val process = realm.createObject(InventoryProcess::class.java, System.currentTimeMillis())
                            process.inventoryFatherId = inventory.id
                            process.warehouseId = inventory.warehouseId
                            process.state = InventoryProcess.InventoryState.PROGRESS
                            process.mode = registerMode // REGISTER
                            process.inventoryMode = InventoryProcess.InventoryTypeMode.valueOf(inventory.mode)
                        }
                        realm.commitTransaction()
                    }
                    viewModel.searchResult.postValue(selection)
                } else
                if (inventory.mode == 2 && inventory.recountedInventories.size == 1) {
                    val recounted = inventory.recountedInventories[0]
                    val products = ArrayList<RecountedProduct>()
                    for (detail in recounted.details) {
                        // The detail's brand and stock are copied onto its nested product before
                        // conversion, so the converted product carries them; a null location
                        // becomes an empty string.
                        detail.product.brandId = detail.brandId
                        detail.product.stock = detail.stock
                        val product = ProductConverter.toProduct(detail.product)
                        products.add(RecountedProduct(product, detail.location ?: ""))
                    }
                    viewModel.selectionTracker.syncRecount(products, recounted.id, recounted.warehouseId)
                    viewModel.deleteError.postValue(recounted)
                } else {
                    viewModel.deleteState.postValue(inventory.recountedInventories)
                }
            }
            else -> {
                if (inventory.recountedInventories != null && inventory.recountedInventories.isNotEmpty()) {
                    for (iterator in inventory.recountedInventories) {
                        val id = iterator.id
                        FontScaleInterpolator.clear(id)
                    }
                } else {
                    val id = selection.id
                    FontScaleInterpolator.clear(id)
                }
            }
        }
    }

    companion object {
        const val MODE_RECOUNTED = 0
    }
}
