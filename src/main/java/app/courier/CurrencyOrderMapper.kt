/*
 * Runs when it receives the employee's success output. It fetches one page of orders for the
 * comma-joined courier item names, sets each order's currency to the company's default symbol and
 * passes the list to the wrapped collector.
 */
package app.courier

import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.app.courier.entities.SACourierOrder
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import kotlinx.coroutines.flow.FlowCollector
import app.courier.model.CourierItem

public class CurrencyOrderMapper(
  private val collector: FlowCollector<List<SACourierOrder>>,
  private val deliveryIds: List<CourierItem>,
  private val page: Int,
  private val size: Int,
) : FlowCollector<Output.Success<*>> {
  override suspend fun emit(value: Output.Success<*>) {
    val deliveries =
        deliveryIds.joinToString(separator = ",", transform = NameSelector)
    val orders = CourierRepository.service.getOrders(page, size, deliveries,
        1, 3, true)
    // Each order gets the currency symbol of the employee's company
    collector.emit(orders.map {
    		// A null employee, company or default currency leaves the currency null.
    		it.copy(currency = (value.data as EmployeeResponse?)?.company?.currencyDefault?.symbol) })
  }
}
