package app.ui.payment2

import S.d2_2
import androidx.compose.runtime.MutableState

/**
 * Switches the selection to customers and then runs the sheet action.
 */
class CustomerTypeSelector(
    val sale_customerTypeOfCustomerCollector: d2_2,
    val sale_customerTypeState: MutableState<CustomerType>,
) : suspend (Bc.I_2) -> Unit {
    /**
     * The state must be CUSTOMER before the collector call runs, so that call sees the new type.
     */
    override suspend fun invoke(scope: Bc.I_2) {
        sale_customerTypeState.value = CustomerType.CUSTOMER
        sale_customerTypeOfCustomerCollector.e()
    }
}
