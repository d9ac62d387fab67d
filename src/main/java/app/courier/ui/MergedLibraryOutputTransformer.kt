// Library code that the shrinker merged into app.courier.ui.OutputTransformer, moved here unchanged: stage 8 is paging's
// cachedIn/multicast wiring that rebuilds a PagingData. It needs paging's private classes: left out of the build (see
// README). OutputTransformer keeps the app's stages.
package app.courier.ui

import Ec.x_2
import Ec.z_2
import app.events.StateEventLambda
import app.flow.FlowDispatcher
import app.state.StateSuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import v2.o0_2
import v2.p0_2
import v2.q1_2

class MergedLibraryOutputTransformer(
    val downstream: FlowCollector<Any?>,
    val stage: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stage) {
            8 -> {
                val h = value as p0_2
                val dispatcher = h.b.v as FlowDispatcher
                val started = z_2(o0_2(h, null), dispatcher)
                val completed = x_2(started, StateSuspendLambda(2, h, null))
                val source = h.a
                val receiver = source.b
                val cachedEvent = StateEventLambda(h, 19)
                val hint = source.c
                downstream.emit(q1_2(completed, receiver, hint, cachedEvent))
            }
        }
    }
}
