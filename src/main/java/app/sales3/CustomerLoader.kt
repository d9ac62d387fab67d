/*
 * Finds the generic customer through a Realm instance that use closes afterwards, then stores it
 * as the selected customer for the view model's cart type. When getRealm yields null, null is
 * stored. Invoking the object as a coroutine body runs load.
 */
package app.sales3

import app.flow.CartCustomerStore
import app.screens.CustomerDao
import com.bumptech.glide.getRealm
import kotlinx.coroutines.CoroutineScope

class CustomerLoader(private val viewModel: CheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine body (ActionFunctionReference variant 26). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val realm = getRealm()
        val customer = if (realm != null) {
            realm.use {
                CustomerDao.findGenericCustomer(it)
            }
        } else {
            null
        }
        CartCustomerStore.setSelectedCustomer(customer, viewModel.cartType())
    }
}
