// Library code that the shrinker merged into app.flow.FlowAdapter, moved here unchanged: the constructors of the
// kotlinx.coroutines operators (wrapped flow, transform, combine of an array) and kinds 1 (drop-while guard), 2 (take with
// an abort owned by the collector), 4 (combine), 13 (wrapped flow), 18 and else (transform). They need that library's
// internal classes: left out of the build (see README). FlowAdapter keeps the app's kinds.
package app.flow

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MergedLibraryFlowAdapter : Flow<Any?> {

    val kind: Int
    val source: Any?
    val extra: Any?

    constructor(flow: Flow<Any?>) {
        this.kind = 13
        val wrapper = wrappers.Wrapper(flow)
        // The cast runs here, so kind 13 fails at construction if the wrapper's flow is not a
        // CombinedFlow2; collect then passes the collector straight through.
        this.source = wrapper.flow as flows.CombinedFlow2<*>
        this.extra = wrapper
    }

    constructor(flow: Flow<Any?>, function: Function2<*, *, *>) {
        this.kind = 18
        this.source = flow
        this.extra = function
    }

    constructor(sources: Array<Flow<Any?>>, function: Function4<*, *, *, *, *>) {
        this.kind = 4
        this.source = sources
        this.extra = function
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> {
                val block = app.flow2.FlowCollectorBlock(2, extra as app.sales3.CreditBalanceCalculator, null)
                flowinternal.FlowCombine.combine(
                    collector,
                    flows.FlowDefaults.arrayFactory,
                    block,
                    source as Array<Flow<Any?>>
                )
            }
            1 -> {
                // A new BooleanRef for every collect call, so each collection starts unmatched and
                // two collections share no state.
                val matched = Ref.BooleanRef()
                val guard = flows.BooleanGuardCollector(matched, collector, extra as flows.BooleanPredicate)
                (source as flowinternal.FlowConfig).collect(guard)
            }
            2 -> {
                val collectorAdapterMade = CollectorAdapter(extra as transforms.ChannelSource, collector)
                try {
                    (source as flows.SharedFlowSource).collect(collectorAdapterMade)
                } catch (e: flowinternal.FlowAbort) {
                    // Identity check: a FlowAbort raised by this branch's own collector just ends
                    // collection early and normally; an abort owned by any other collector is
                    // rethrown so that collector's collect can handle it.
                    if (e.owner !== collectorAdapterMade) {
                        throw e
                    }
                }
            }
            4 -> {
                flowinternal.FlowCombine.combine(
                    collector,
                    flows.FlowDefaults.arrayFactory,
                    flows.CombineTransform(null, extra as Function4<*, *, *, *, *>),
                    source as Array<Flow<Any?>>
                )
            }
            13 -> {
                (source as flows.CombinedFlow2<*>).collect(collector)
            }
            18 -> {
                val transform = transforms.TransformCollector(collector, extra as Function2<*, *, *>)
                (source as Flow<Any?>).collect(transform)
            }
            else -> {
                // Any kind not listed above, including negative values, ends up here and expects a
                // Transformer in extra.
                val transform = transforms.TransformCollector(2, collector, extra as transforms.Transformer)
                (source as Flow<Any?>).collect(transform)
            }
        }
    }
}
