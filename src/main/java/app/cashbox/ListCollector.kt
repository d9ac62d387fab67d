/*
 * Scrolls the cash-box list to its top each time an element reaches collect. Before that, the
 * adapter's load-state flow is deduplicated by the DispatchLambda(12) key and wrapped in
 * FlowAdapter.
 */
package app.cashbox

import kotlinx.coroutines.flow.distinctUntilChangedBy
import app.feed.FlowAdapter
import app.navigation2.DispatchLambda
import kotlinx.coroutines.CoroutineScope

class ListCollector(private val fragment: CashBoxListFragment) {
    suspend operator fun CoroutineScope.invoke() {
        var f = fragment.adapter.loadStateFlow.distinctUntilChangedBy(DispatchLambda(12))
        var p = FlowAdapter(f, 1)
        val s = ScrollToTopAction(fragment)
        p.collect { s.invoke() }
    }
}
