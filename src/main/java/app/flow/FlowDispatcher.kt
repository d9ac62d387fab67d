package app.flow

import app.common.FlowArrayFactory
import app.events.EventStream
import app.source.SourceFlow
import app.support.CombineTransform
import app.courier.ui.OutputTransformer
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// Flujo cuyo comportamiento depende de [kind] aplicado sobre [source].
class FlowDispatcher : Flow<Any?> {

    /**
     * Picks the collect branch. The block constructor always sets 5, and any value above 16 falls
     * to the last branch.
     */
    val kind: Int

    val source: Any

    constructor(source: Any, kind: Int) {
        this.kind = kind
        this.source = source
    }

    /**
     * Stores the suspend lambda as the source, and branch 5 invokes it.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        this.kind = 5
        this.source = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind) {
            0 -> (source as MutableSharedFlow<Any?>).collect(UploadFlow(collector, 0))
            1 -> {
                // Emits the elements in index order, so an empty array emits nothing.
                for (element in source as Array<Any?>) {
                    collector.emit(element)
                }
            }
            // Emits the source itself as a single value.
            2 -> collector.emit(source)
            3 -> {
                // La recolección se corta con una excepción marcada con este objeto propio
                val sentinel = Any()
                val counter = Ref.IntRef()
                try {
                    (source as Ec.x_2<Any?>).collect(Ec.O_2(counter, collector, sentinel))
                } catch (ex: Fc.a_2) {
                    // Only the exception carrying this call's own sentinel ends collection
                    // quietly. One raised by any other collection is rethrown.
                    if (ex.r !== sentinel) {
                        throw ex
                    }
                }
            }
            4 -> (source as FlowAdapter<Any?>).collect(UploadFlow(collector, 4))
            5 -> {
                val safeCollector = Fc.K_2(collector, coroutineContext)
                try {
                    (source as suspend ((FlowCollector<Any?>) -> Unit)).invoke(safeCollector)
                } finally {
                    // Sits in finally so the wrapper is released even when the block throws.
                    safeCollector.releaseIntercepted()
                }
            }
            6 -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val scope = Fc.E_2(continuation, continuation.context)
                val result = I8.a_2.v(scope, scope, Fc.F_2(source as Ec.s_2<Any?>, collector, null))
                // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other result
                // means the work finished synchronously.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            // The number given to UploadFlow does not follow kind (7 passes 8, 8 passes 9), so the
            // two must not be kept in step.
            7 -> (source as SourceFlow).collect(UploadFlow(collector, 8))
            8 -> (source as Ec.J0_2<Any?>).collect(UploadFlow(collector, 9))
            9 -> {
                val flows = source as Array<Flow<Any?>>
                Fc.c_2.a(collector, FlowArrayFactory(flows, 15), CombineTransform(3, 1, null), flows)
            }
            10 -> (source as Ec.z_2<Any?>).collect(UploadFlow(collector, 14))
            11 -> (source as Ec.i0_2<Any?>).collect(UploadFlow(collector, 15))
            12 -> (source as EventStream).collect(UploadFlow(collector, 17))
            13 -> (source as FlowDispatcher).collect(UploadFlow(collector, 23))
            14 -> (source as FlowDispatcher).collect(UploadFlow(collector, 24))
            15 -> (source as Ec.i0_2<Any?>).collect(UploadFlow(collector, 29))
            16 -> (source as FlowDispatcher).collect(OutputTransformer(collector, 5))
            else -> (source as Ec.s0_2<Any?>).collect(OutputTransformer(collector, 7))
        }
    }
}
