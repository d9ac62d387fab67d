package app.inventory

import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort

import com.dorsaren.makipos.data.model.InventoryProcessDetail
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LoadInventoryDetails(private val inventoryFatherId: Int) {
    // Sends the details of the inventory to the scope and keeps listening until the flow is closed.
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        // When this yields null the function returns at once, so no listener is added and the
        // producer is not kept open.
        val realm = com.bumptech.glide.getRealm() ?: return
        val results = realm.j0(InventoryProcessDetail::class.java)
            .apply {
                equalTo("parent.inventoryFatherId", inventoryFatherId as Int?)
                sort("timestamp", Sort.DESCENDING)
            }
            .findAllAsync()
        val resultsListener = RealmChangeListener<RealmResults<InventoryProcessDetail>> { scope.trySend(it) }
        results.addChangeListener(resultsListener)
        // Suspends until the channel closes or the collector cancels; then the listener is removed
        // and the realm closed.
        scope.awaitClose {
            results.removeChangeListener(resultsListener)
            realm.close()
        }
    }
}
