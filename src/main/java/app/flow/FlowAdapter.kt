/*
 * Adapts a source flow by kind when collected. Most kinds collect source and pass each value to a
 * CollectorAdapter built from the downstream collector, a mapped adapter kind, and extra cast to
 * the type that kind expects. Kind 5 instead combines an array of flows through a
 * FlowCollectorBlock. Each collect call builds a new adapter around the collector it is given.
 */
package app.flow

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import app.sales5.CartViewModel as SalesCartViewModel

class FlowAdapter : Flow<Any?> {

    /**
     * Selects the branch in collect; the adapter kind it maps to differs for most branches, e.g. 8
     * → 19 and 17 → 28.
     */
    val kind: Int
    val source: Any?
    val extra: Any?


    constructor(kind: Int, source: Any?, extra: Any?) {
        this.kind = kind
        this.source = source
        this.extra = extra
    }

    // Each kind stands for a different flow operator over source, parameterised by extra.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds not listed, such as 1, 2 or 4, fall through the when with no else, so collection
        // completes without emitting. A source or extra whose class does not match throws
        // ClassCastException when collect runs, not at construction.
        when (kind) {
            0 -> {
                // A MutableStateFlow never completes, so this collection lasts until the
                // collecting coroutine is cancelled.
                val adapter = CollectorAdapter(0, collector, extra as app.repository.CartType)
                (source as MutableStateFlow<*>).collect(adapter)
            }
            3 -> {
                val adapter = CollectorAdapter(3, collector, extra as suspend (Any?) -> Any?)
                (source as Flow<Any?>).collect(adapter)
            }
            5 -> {
                // The block receives the collector and the latest values of all sources.
                // combineTransform runs it once every source has emitted, then again on each later
                // emission.
                val block = app.flow2.FlowCollectorBlock(2, extra as app.sales3.CreditBalanceCalculator, null)
                // combine over the array of sources, the block emitting the combined value (the public form of the
                // library call moved to MergedLibraryFlowAdapter).
                collector.emitAll(combineTransform(*(source as Array<Flow<Any?>>)) { values -> block(this, values) })
            }
            6 -> {
                val adapter = CollectorAdapter(5, collector, extra as survey.SurveyViewModel)
                (source as Flow<Any?>).collect(adapter)
            }
            7 -> {
                val adapter = CollectorAdapter(7, collector, extra as app.viewmodel.SalesViewModel)
                (source as Flow<Any?>).collect(adapter)
            }
            8 -> {
                // extra is passed uncast, so any value is accepted here.
                val adapter = CollectorAdapter(19, collector, extra)
                (source as Flow<Any?>).collect(adapter)
            }
            9 -> {
                val adapter = CollectorAdapter(21, collector, extra as app.courier.ui.CourierMapViewModel)
                (source as Flow<Any?>).collect(adapter)
            }
            10 -> {
                val adapter = CollectorAdapter(22, collector, extra as app.courier.ui.CommerceViewModel)
                (source as Flow<Any?>).collect(adapter)
            }
            // Kinds 11 and 12, which nothing builds, were moved to UnbuiltKindsFlowAdapter.
            14 -> {
                val adapter = CollectorAdapter(23, collector, extra as io.realm.Realm)
                (source as Flow<Any?>).collect(adapter)
            }
            15 -> {
                val adapter = CollectorAdapter(24, collector, extra as app.currency.CheckoutViewModel)
                (source as Flow<Any?>).collect(adapter)
            }
            16 -> {
                // The source must itself be a FlowAdapter, so this kind wraps another adapter's
                // output.
                val adapter = CollectorAdapter(25, collector, extra as app.sales3.CheckoutViewModel)
                (source as FlowAdapter).collect(adapter)
            }
            17 -> {
                val adapter = CollectorAdapter(28, collector, extra as SalesCartViewModel)
                (source as Flow<Any?>).collect(adapter)
            }
        }
    }
}
