package app.stream

import app.sync.OrderRequestWrap
import com.dorsaren.makipos.data.model.OrderRequestRealm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that hands on every value of [source] after the mapping picked by [kind]. Kind 7 turns
 * the stored order requests into [OrderRequestWrap]s.
 */
class FlowTransform(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    7 -> (value as List<*>).map { OrderRequestWrap(it as OrderRequestRealm) }
                    else -> value
                }
            )
        }
    }
}
