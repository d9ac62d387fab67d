package app.sales3

import app.flow.CartCustomerStore
import app.screens.CustomerDao
import com.bumptech.glide.getRealm

class CustomerLoader(private val viewModel: CheckoutViewModel) {
    suspend fun load() {
        // Without a realm, null is passed as the selected customer; with one, the realm is closed
        // after the lookup.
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
