/*
 * Acts as a suspending flow transform chosen by mode. Mode 0 collects a Pager's paging flow into a
 * CollectorAdapter. Any other mode builds a Pager from a filter pair and a FilterOption, stores
 * its one-element flow on the owner and emits it.
 */
package app.orders.filter

import app.flow.CollectorAdapter
import androidx.paging.Pager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CollectLambda(
    @JvmField val owner: PurchaseHistoryViewModel,
    @JvmField val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, input: Any?) {
        if (mode == 0) {
            val pagingFlow = (input as Pager<*, *>).flow
            // If the coroutine is already cancelled, this throws before any page is collected.
            currentCoroutineContext().ensureActive()
            pagingFlow.collect(CollectorAdapter(15, flowCollector, owner))
            return
        }
        val pair = input as Pair<*, *>
        val filterPair = pair.first as Pair<*, *>
        val option = pair.second as FilterOption
        val documentsFlow = flowOf(SuspendTransform(0, owner).invoke(filterPair, option))
        owner.documentsFlow = documentsFlow
        flowCollector.emitAll(documentsFlow)
    }
}
