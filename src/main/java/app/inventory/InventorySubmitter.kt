/*
 * Turns the stored process of one inventory and warehouse into request rows, sends them to the
 * server, then notifies the inventories repository and deletes the warehouse's local series.
 * submitProcess builds the rows and hands them to submitInventories, which can also be called
 * directly with ready rows. The steps run in order, so if the request throws, no notice is given
 * and nothing is deleted.
 */
package app.inventory

import app.api.ApiFactory
import app.flow.AppUtils
import app.flow.MessageException
import repository.ProcessRepository
import app.storage.PrefsStore
import fontscale.FontScaleInterpolator
import com.dorsaren.makipos.data.model.ProductSerieRealm
import com.dorsaren.makipos.data.rest.entity.raw.InventoriesRaw

class InventorySubmitter(
    private val inventoryId: Int,
    private val warehouseId: Int,
    private val inventoriesRepository: FontScaleInterpolator,
    private val processRepository: ProcessRepository
) {
    suspend fun submitProcess() {
        val inventoryProcess =
            processRepository.getInventoryProcess(inventoryId, warehouseId)?.takeIf { it.isValid }
        val details = inventoryProcess?.details
            ?: throw MessageException("Se debe agregar al menos 1 producto al inventario.")
        details.map {
            InventoriesRaw.ProductInventory().apply {
                this.location = ""
                productId = it.productId
                // Sums the quantities of the product's series, e.g. 2.0 and 1.5 give 3.5.
                computed = it.subItems.fold(0.0) { acc, item -> acc + item.quantity }.toFloat()
                brandId = it.productBrandId
                additionalInformation = InventoriesRaw.AdditionalInformation(
                    it.subItems.map { serie ->
                        InventoriesRaw.Serie(
                            serie.id.toInt(),
                            serie.location,
                            serie.quantity
                        )
                    }
                )
            }
        }.also { submitInventories(ArrayList(it)) }

    }

    suspend fun submitInventories(inventories: ArrayList<InventoriesRaw.ProductInventory>) {
        // Without a stored user session nothing is sent or deleted.
        val user = PrefsStore.getUserSession() ?: return
        val body = InventoriesRaw(
            inventoryId,
            "",
            warehouseId,
            AppUtils.getCurrentDateTime(),
            listOf(user.name),
            inventories,
            true
        )
        ApiFactory.getRangeApi().createInventoryChildSync(body)
        inventoriesRepository.onInventorySubmitted(inventoryId)
        // Drop the locally stored series of the warehouse once the inventory is sent.
        com.bumptech.glide.getRealm().use { realm ->
            realm?.apply {
                beginTransaction()
                j0(ProductSerieRealm::class.java).apply {
                    equalTo("warehouseId", warehouseId)
                }.findAll().deleteAllFromRealm()
                commitTransaction()
            }
        }
    }

}
