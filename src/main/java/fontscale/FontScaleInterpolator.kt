package fontscale

import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.model.InventoryProcess

/**
 * The inventory processes kept on this device (kind 5, the only kind the inventory screens build;
 * the uploader and the recount sync hold one, the list view model hands it to its repository).
 * A process is dropped, with its details, once the server has the inventory (a submitted
 * inventory, a saved recount, a deleted recount) or before it is counted anew.
 */
class FontScaleInterpolator(@JvmField val kind: Int) {

    /** The inventory was sent: its local process is no longer needed. */
    fun onInventorySubmitted(inventoryId: Int) = clear(inventoryId)

    companion object {
        /** Deletes every local process of the inventory (any warehouse) and its details. */
        @JvmStatic
        fun clear(inventoryId: Int) {
            getRealm()?.use { realm ->
                realm.beginTransaction()
                val processes = realm.where(InventoryProcess::class.java)
                    .equalTo("inventoryFatherId", inventoryId)
                    .findAll()
                for (process in processes.toList()) {
                    process.details.deleteAllFromRealm()
                }
                processes.deleteAllFromRealm()
                realm.commitTransaction()
            }
        }

        /** The same as clear: the recount starts from an empty process. */
        @JvmStatic
        fun resetInventory(inventoryId: Int) = clear(inventoryId)
    }
}
