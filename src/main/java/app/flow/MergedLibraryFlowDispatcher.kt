// Library code that the shrinker merged into app.flow.FlowDispatcher, moved here unchanged: kinds 3 (take with its own abort
// marker), 5 (the flow { } builder's safe collector), 6 (a scoped channel flow) and 9 (combine over an array of flows) are kotlinx.coroutines internals and
// need that library's internal classes: left out of the build (see README). FlowDispatcher keeps the other kinds and runs
// kind 5 through the public flow { } builder.
package app.flow

import app.common.FlowArrayFactory
import app.support.CombineTransform
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MergedLibraryFlowDispatcher(val source: Any, val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind) {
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
            9 -> {
                val flows = source as Array<Flow<Any?>>
                Fc.c_2.a(collector, FlowArrayFactory(flows, 15), CombineTransform(3, 1, null), flows)
            }
        }
    }
}
