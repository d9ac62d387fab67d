/*
 * A suspend callable whose work depends on mode, and each call records the last collector and
 * value it was given. With mode 0 the value is a company id, and the collector gets Loading, then
 * the fetched commerce, or an Error if the fetch throws; the cache is written only after a
 * successful fetch. Any other mode casts the value to a non-null Repository and collects
 * FlowBus.flow through a BusCollector built from kind 0, the collector and that repository.
 */
package app.courier

import Ec.x0_2
import app.data.Repository
import app.flow.BusCollector
import app.flow.FlowBus
import app.flow.FlowDispatcher
import com.dorsaren.makipos.app.courier.entities.Output
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

private class FlowCollectLambda(private val mode: Int) {
    var collector: FlowCollector<Any?>? = null
    var value: Any? = null
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        this.collector = collector
        this.value = value
        if (mode == 0) {
            val companyId = value as Int
            // Emits Loading, then the fetched commerce (also kept in the repository cache)
            val commerceFlow = FlowDispatcher {
                emit(Output.Loading)
                val commerce = CourierRepository.service.getCommerce(companyId)
                CourierRepository.commerceCache = commerce
                emit(Output.Success(commerce))
            }.catch { e -> emit(Output.Error(e)) }
            collector.emitAll(commerceFlow)
        } else {
            val repository = (value as Repository?)!!
            val companyIds = FlowBus.flow
            x0_2.p(collector)
            companyIds.collect(BusCollector(0, collector, repository))
        }
    }
}
