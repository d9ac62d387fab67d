/*
 * Turns each employee result into a delivery price and forwards it to the wrapped collector. The
 * price comes from the company's distance ranges, then the selected commerce's shipping cost, then
 * zero. When applyTax is set, a percentage surcharge is added.
 */
package app.courier.ui

import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class DeliveryPriceFlow(
    private val collector: FlowCollector<Float>,
    private val distanceKm: Double,
    val viewModel: CommerceViewModel,
) : FlowCollector<Output<*>> {
    override suspend fun emit(value: Output<*>) {
        // A non-Success output throws ClassCastException here.
        val employee = (value as Output.Success<*>).data as EmployeeResponse?
        val settings = employee?.company?.settings
        val priceDelivery = settings?.priceDelivery
        val typeOrder3 = priceDelivery?.filter { it.typeOrder == 3 }
        val typeOrder1 = priceDelivery?.filter { it.typeOrder == 1 }
        // Prefers type 3 ranges, then type 1, then the whole list.
        val priceDeliveryList = typeOrder3.orEmpty().ifEmpty {
            typeOrder1?.ifEmpty { priceDelivery }
        }
        val deliveryPrice = priceDeliveryList.orEmpty()
        val sortedPrices = deliveryPrice.sortedBy { it.to }
        // First range covering the distance, else the last range
        val matchingPrice = sortedPrices.firstOrNull { it.to >= distanceKm }
        // With ranges ending at 5 and 10 km, a distance of 7 picks the 10 range, and 12 also takes
        // the 10 range as the last one.
        var baseAmount = (if (matchingPrice != null) matchingPrice.price else sortedPrices.lastOrNull()?.price)
            ?: viewModel.selectedCommerce()?.settings?.shippingCost
            ?: 0f

        if (viewModel.applyTax.value == true) {
            val additionalCost = (value.data as EmployeeResponse?)
                ?.company?.settings?.freeCourierSettings?.getAdditionalCostPercentage() ?: 0f
            // With a percentage of 0.1, a base of 50 becomes 55.
            baseAmount += additionalCost * baseAmount
        }
        collector.emit(baseAmount)
    }
}
