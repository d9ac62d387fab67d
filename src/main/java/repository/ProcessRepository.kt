package repository

import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.model.InventoryProcess
import com.dorsaren.makipos.data.model.InventoryProcessDetail
import com.dorsaren.makipos.data.model.InventorySubItems
import io.realm.Case

/**
 * The inventory counts kept on this device: an InventoryProcess per inventory and warehouse, its
 * InventoryProcessDetail per product and their InventorySubItems per counted location, in the
 * session's Realm. The inventory screens build it as ProcessRepository(kind, flag) and read the
 * count through it; the click handlers call its lookups and deletions directly. Without a session
 * there is no Realm: nothing is found and nothing is deleted.
 */
class ProcessRepository(@JvmField val kind: Int, @JvmField val flag: Boolean) {

    fun getInventoryProcess(inventoryId: Int, warehouseId: Int): InventoryProcess? = findProcess(inventoryId, warehouseId)

    /** Drops one counted series of the serial count by its id (InventoryViewModel.deleteInventorySerieItem). */
    fun cancel(id: Int) = removeDetail(id.toLong())

    companion object {
        /** The count of the inventory in the warehouse, copied out of Realm; null when none is stored. */
        @JvmStatic
        fun findProcess(inventoryId: Int, warehouseId: Int): InventoryProcess? {
            getRealm()?.use { realm ->
                val process = realm.where(InventoryProcess::class.java)
                    .equalTo("inventoryFatherId", inventoryId)
                    .equalTo("warehouseId", warehouseId)
                    .findFirst()
                if (process != null && process.isValid) return realm.copyFromRealm(process)
            }
            return null
        }

        /** Drops the product, with every location counted for it, from the inventory's count. */
        @JvmStatic
        fun deleteItem(inventoryId: Int, productCode: String) {
            getRealm()?.use { realm ->
                realm.beginTransaction()
                val details = realm.where(InventoryProcessDetail::class.java)
                    .equalTo("parent.inventoryFatherId", inventoryId)
                    .equalTo("productCode", productCode, Case.SENSITIVE)
                    .findAll()
                for (detail in details.toList()) {
                    detail.subItems.deleteAllFromRealm()
                }
                details.deleteAllFromRealm()
                realm.commitTransaction()
            }
        }

        /** Drops one counted location (a sub-item) by its id. */
        @JvmStatic
        fun removeDetail(id: Long) {
            getRealm()?.use { realm ->
                realm.beginTransaction()
                realm.where(InventorySubItems::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
                realm.commitTransaction()
            }
        }
    }
}
