package app.observers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [source] for a view model's state (kind 17: CartViewModel.productAddedState, the
 * product-added events of the cart). Each value of the source is passed on as it comes.
 * GUESS: the mapping of the lost kind is not told by the code (nothing reads the state).
 */
class FlowMapper(val kind: Int, private val source: Flow<*>, private val owner: Any?) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}
