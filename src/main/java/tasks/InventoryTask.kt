package tasks

import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import io.realm.Realm
import io.realm.RealmResults

/**
 * Follows, after a sale, the queued sale document with the given hash in the session's realm:
 * SuccessTransactionActivity listens to saleDetails (ResultsListener kind 2) until the document
 * is processed, then shows the sale. The screen clears view and closes realm when it goes.
 */
class InventoryTask(hash: Long) {
    /** The screen that waits for the sale (a SuccessTransactionActivity); null once it is gone. */
    @JvmField
    var view: Any? = null

    @JvmField
    val realm: Realm? = getRealm()

    @JvmField
    val saleDetails: RealmResults<ProcessSaleDocument>? =
        realm?.where(ProcessSaleDocument::class.java)?.equalTo("hash", hash)?.findAllAsync()

    /** Set once the first valid document has been handled; later notifications only clean up. */
    @JvmField
    var processed: Boolean = false
}
