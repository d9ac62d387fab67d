/*
 * Completes a suspended coroutine with the first valid ProcessSaleDocument that appears in a Realm
 * query. Changes that arrive after the continuation is inactive, or that have no valid first row,
 * are ignored, so listening continues. On success, the listener copies the row out, removes its
 * listeners, closes the realm, and resumes.
 */
package app.sales3

import kotlinx.coroutines.CancellableContinuation
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import io.realm.Realm
import io.realm.RealmResults
import io.realm.RealmChangeListener
import kotlin.coroutines.resume

class SaleDocumentListener(
    private val continuation: CancellableContinuation<ProcessSaleDocument>,
    private val realm: Realm,
    private val results: RealmResults<ProcessSaleDocument>
) : RealmChangeListener<RealmResults<ProcessSaleDocument>> {
    override fun onChange(data: RealmResults<ProcessSaleDocument>) {
        if (!continuation.isActive) return

        val doc = data.firstOrNull()
        if (doc == null || !doc.isValid()) return

        // Detach the document from the realm before it is closed
        val unmanaged = realm.copyFromRealm(doc)
        // Copying comes first because managed objects cannot be read once the realm is closed.
        results.removeAllChangeListeners()
        realm.close()
        continuation.resume(unmanaged)
    }
}
