package app.pricing

import app.courier.CourierRepository
import app.courier.ui.CommerceViewModel
import app.courier.ui.DeliveryPriceFlow
import app.courier.ui.EmployeeMappedFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 13 (CommerceViewModel.discountAmount, run by transformLatest for each distance in km):
 * emits the delivery price for that distance from the employee's company price ranges.
 * completion is the shape of the suspend lambda it stands for.
 */
class DiscountLambda(
    private val kind: Int,
    private val viewModel: CommerceViewModel,
    completion: Any?
) : suspend (FlowCollector<Float>, Double) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Float>, distance: Double) {
        EmployeeMappedFlow(CourierRepository.employeeFlow(), 3).collect(DeliveryPriceFlow(collector, distance, viewModel))
    }
}
