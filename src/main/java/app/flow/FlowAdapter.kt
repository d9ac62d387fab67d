package app.flow

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.sales5.CartViewModel as SalesCartViewModel

/**
 * One Flow type whose behaviour is chosen by kind. source and extra are untyped and only cast
 * inside collect, so a kind paired with the wrong types fails with ClassCastException at
 * collection, not at construction.
 */
class FlowAdapter : Flow<Any?> {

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

    /**
     * No checking is done: kind must agree with the runtime types of source and extra that its
     * branch in collect casts to.
     */
    constructor(kind: Int, source: Any?, extra: Any?) {
        this.kind = kind
        this.source = source
        this.extra = extra
    }

    // Each kind stands for a different flow operator over source, parameterised by extra.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind values do not match the CollectorAdapter codes passed on (kind 6 passes 5, kind 8
        // passes 19, kind 16 passes 25), so keep each pairing when adding or moving a branch.
        when (kind) {
            0 -> {
                val adapter = CollectorAdapter(0, collector, extra as app.repository.CartType)
                (source as MutableStateFlow<*>).collect(adapter)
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
            3 -> {
                val adapter = CollectorAdapter(3, collector, extra as app.courier.ui.LocationUpdateCoroutine)
                (source as flows.FlowTransform).collect(adapter)
            }
            4 -> {
                flowinternal.FlowCombine.combine(
                    collector,
                    flows.FlowDefaults.arrayFactory,
                    flows.CombineTransform(null, extra as Function4<*, *, *, *, *>),
                    source as Array<Flow<Any?>>
                )
            }
            5 -> {
                val block = app.flow2.FlowCollectorBlock(2, extra as app.sales3.CreditBalanceCalculator, null)
                flowinternal.FlowCombine.combine(
                    collector,
                    flows.FlowDefaults.arrayFactory,
                    block,
                    source as Array<Flow<Any?>>
                )
            }
            6 -> {
                val adapter = CollectorAdapter(5, collector, extra as survey.SurveyViewModel)
                (source as flows.StateFlowWrapper).collect(adapter)
            }
            7 -> {
                val adapter = CollectorAdapter(7, collector, extra as app.viewmodel.SalesViewModel)
                (source as Flow<Any?>).collect(adapter)
            }
            8 -> {
                val adapter = CollectorAdapter(19, collector, extra as reports.ReportState)
                (source as flows.CombinedFlow2<*>).collect(adapter)
            }
            9 -> {
                val adapter = CollectorAdapter(21, collector, extra as app.courier.ui.CourierMapViewModel)
                (source as Flow<Any?>).collect(adapter)
            }
            10 -> {
                val adapter = CollectorAdapter(22, collector, extra as app.courier.ui.CommerceViewModel)
                (source as Flow<Any?>).collect(adapter)
            }
            11 -> {
                // Kinds 11 and 12 build the same filter and differ only in the mode flag (0 or 1)
                // and in the source type.
                val filter = app.category.QueryFilterFlow(collector, extra as String, 0)
                (source as ui.async.Job).collect(filter)
            }
            12 -> {
                val filter = app.category.QueryFilterFlow(collector, extra as String, 1)
                (source as Flow<Any?>).collect(filter)
            }
            13 -> {
                (source as flows.CombinedFlow2<*>).collect(collector)
            }
            14 -> {
                val adapter = CollectorAdapter(23, collector, extra as io.realm.Realm)
                (source as Flow<Any?>).collect(adapter)
            }
            15 -> {
                val adapter = CollectorAdapter(24, collector, extra as app.currency.CheckoutViewModel)
                (source as flows.StateFlowWrapper).collect(adapter)
            }
            16 -> {
                val adapter = CollectorAdapter(25, collector, extra as app.sales3.CheckoutViewModel)
                (source as FlowAdapter).collect(adapter)
            }
            17 -> {
                val adapter = CollectorAdapter(28, collector, extra as app.sales5.SalesCartViewModel)
                (source as Flow<Any?>).collect(adapter)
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
