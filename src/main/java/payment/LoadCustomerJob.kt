package payment

import app.api.ApiFactory
import app.sales3.CheckoutViewModel
import app.sales3.SelectedCustomer
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the customer chosen on a new sale's checkout from the server, once per id (app.salesreport.EventCollector kind
 * 9): the fresh entity is kept in loadedCustomers and selected again, so its credit data are the server's. A failed
 * request keeps the stored customer. GUESS: what the lost job did with the loaded customer is not told.
 */
class LoadCustomerJob(
    private val viewModel: CheckoutViewModel,
    private val selected: SelectedCustomer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = selected.customer.id
        try {
            val fresh = ApiFactory.getSalesDateApi().getCustomer(id)
            viewModel.loadedCustomers[id] = fresh
            viewModel.selectCustomer(fresh, viewModel.extras)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
