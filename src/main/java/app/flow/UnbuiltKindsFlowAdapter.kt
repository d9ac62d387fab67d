// Kinds of FlowAdapter that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Kinds 11 and 12 of app.flow.FlowAdapter: FlowAdapter is built with kinds 7 (viewmodel/SalesViewModel) and 10
// (courier/ui/CommerceViewModel) only, and app.category.QueryFilterFlow exists nowhere.
class UnbuiltKindsFlowAdapter(val kind: Int, val source: Any?, val extra: Any?) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            11 -> {
                // Kinds 11 and 12 build the same filter and differ only in the mode flag (0 or 1)
                // and in the source type.
                val filter = app.category.QueryFilterFlow(collector, extra as String, 0)
                (source as Flow<Any?>).collect(filter)
            }
            12 -> {
                val filter = app.category.QueryFilterFlow(collector, extra as String, 1)
                (source as Flow<Any?>).collect(filter)
            }
        }
    }
}
