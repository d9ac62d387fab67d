/*
 * Implements one Flow type whose collect behaviour is chosen by an integer kind. Some kinds emit
 * the stored source directly, either as one value or as each array element. One kind runs a stored
 * builder block, and one keeps only the first upstream value. The rest collect another flow
 * through a downstream collector wrapped in UploadFlow or OutputTransformer, each tagged with a
 * number.
 */
package app.flow

import app.flow.TransformingCollector as UploadFlow
import kotlinx.coroutines.flow.take
import app.courier.ui.OutputTransformer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableSharedFlow

// Flujo cuyo comportamiento depende de [kind] aplicado sobre [source].
class FlowDispatcher : Flow<Any?> {

    val kind: Int

    val source: Any

    /**
     * source is untyped, so its actual type must match what collect casts it to for the given
     * kind; otherwise collect throws ClassCastException.
     */
    constructor(source: Any, kind: Int) {
        this.kind = kind
        this.source = source
    }

    /**
     * Because the block is stored rather than run here, every collect runs it again from the
     * start.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        this.kind = 5
        this.source = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 6 and 9 have no branch of their own, so like any other unlisted value they fall to
        // else, which requires source to be a Flow.
        when (this.kind) {
            // A MutableSharedFlow never completes, so this branch returns only when the collecting
            // coroutine is cancelled.
            0 -> (source as MutableSharedFlow<Any?>).collect(UploadFlow(collector, 0))
            1 -> {
                // Elements are emitted in array order, nulls included, and an empty array emits
                // nothing.
                for (element in source as Array<Any?>) {
                    collector.emit(element)
                }
            }
            2 -> collector.emit(source)
            // The library's take operator (moved to MergedLibraryFlowDispatcher): only the first value.
            3 -> (source as Flow<Any?>).take(1).collect(collector)
            4 -> (source as FlowAdapter).collect(UploadFlow(collector, 4))
            // Runs the stored block as a flow { } builder over the collector.
            5 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            // The tag passed to the wrapper is fixed per branch and differs from kind: 7 passes 8,
            // and 10 passes 14.
            7 -> (source as Flow<Any?>).collect(UploadFlow(collector, 8))
            8 -> (source as Flow<Any?>).collect(UploadFlow(collector, 9))
            10 -> (source as Flow<Any?>).collect(UploadFlow(collector, 14))
            11 -> (source as Flow<Any?>).collect(UploadFlow(collector, 15))
            12 -> (source as Flow<Any?>).collect(UploadFlow(collector, 17))
            // Kinds 13, 14 and 16 require another FlowDispatcher as source, so dispatchers nest
            // and each layer applies its own kind.
            13 -> (source as FlowDispatcher).collect(UploadFlow(collector, 23))
            14 -> (source as FlowDispatcher).collect(UploadFlow(collector, 24))
            15 -> (source as Flow<Any?>).collect(UploadFlow(collector, 29))
            16 -> (source as FlowDispatcher).collect(OutputTransformer(collector, 5))
            else -> (source as Flow<Any?>).collect(OutputTransformer(collector, 7))
        }
    }
}
