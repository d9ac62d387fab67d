package app.orders.filter

import app.flow.CollectorAdapter
import v2.o1_2

class CollectLambda(
    @JvmField val owner: PurchaseHistoryViewModel,
    @JvmField val mode: Int,
) : suspend (Ec.i_2, Any?) -> Unit {
    override suspend fun invoke(flowCollector: Ec.i_2, input: Any?) {
        // Mode 0 forwards the paging flow through a CollectorAdapter; any other mode builds a new
        // documents flow from the filter pair and option.
        if (mode == 0) {
            val pagingFlow = (input as o1_2).a
            Ec.x0_2.p(flowCollector)
            pagingFlow.collect(CollectorAdapter(15, flowCollector, owner))
            return
        }
        val pair = input as Pair<*, *>
        val filterPair = pair.first as Pair<*, *>
        val option = pair.second as FilterOption
        val documentsFlow = k5.d_2.v(LoadDocumentsLambda(owner, filterPair, option, null))
        // Stored on owner before being emitted, so owner already holds the flow that is collected.
        owner.documentsFlow = documentsFlow
        Ec.x0_2.n(flowCollector, documentsFlow)
    }
}
