package app.inventory

import app.core.ActionLambda
import app.core.ResultsListener
import com.dorsaren.makipos.data.model.InventoryProcessDetail
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LoadInventoryDetails(private val inventoryFatherId: Int) {
    // Sends the details of the inventory to the scope and keeps listening until the flow is closed.
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        // When this yields null the function returns at once, so no listener is added and the
        // producer is not kept open.
        val realm = com.bumptech.glide.e_2.hasPendingBindings() ?: return
        val results = realm.j0(InventoryProcessDetail::class.java)
            .apply {
                h(inventoryFatherId as Int?, "parent.inventoryFatherId")
                t(2, "timestamp")
            }
            .k()
        val resultsListener = ResultsListener(scope, 1)
        results.a(resultsListener)
        // Suspends until the channel closes or the collector cancels; the given action then runs
        // with the results, listener and realm.
        scope.awaitClose(ActionLambda(results, resultsListener, realm, 5))
    }
}
