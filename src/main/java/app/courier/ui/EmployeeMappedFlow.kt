package app.courier.ui

import com.dorsaren.makipos.app.courier.entities.Output
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The employee outputs that succeeded (CommerceViewModel's employee, zone and price checks use
 * the employee's company settings); Loading and Error outputs are skipped. kind tells the users
 * apart only.
 */
class EmployeeMappedFlow(
    private val source: Flow<Output<*>>,
    private val kind: Int
) : Flow<Output.Success<*>> {
    override suspend fun collect(collector: FlowCollector<Output.Success<*>>) {
        source.collect { if (it is Output.Success<*>) collector.emit(it) }
    }
}
