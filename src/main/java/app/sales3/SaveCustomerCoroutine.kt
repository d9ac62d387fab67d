/*
 * Fetches the customer by the cart item's id, records it in pendingPayments, selects it for the
 * current cart type and writes it to Realm. A null response or missing Realm ends it without
 * error, and any exception is printed and rethrown.
 */
package app.sales3

import app.api.ApiFactory
import app.core.ContinuationCallback
import app.flow.CartCustomerStore
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlin.coroutines.suspendCoroutine

suspend fun CheckoutViewModel.saveCustomerCoroutine(customerPerson: CartItem) {
    try {
        // Any CartItem other than CustomerPerson throws ClassCastException here, and the catch
        // below prints and rethrows it.
        val customerId = (customerPerson as CustomerPerson).customer.id

        val customerEntity = suspendCoroutine<CustomerEntity?> { continuation ->
            ApiFactory.getSalesDateApi().getCustomer(customerId)
                .enqueue(ContinuationCallback(continuation, 7))
        } ?: return

        // These two steps run before the Realm check, so they still take effect when getRealm
        // returns null.
        pendingPayments[customerEntity.id] = true
        CartCustomerStore.setSelectedCustomer(customerEntity, cartType())

        val entities = arrayOf(customerEntity)
        val realm = getRealm() ?: return
        realm.use { it.executeTransaction { r -> r.insertOrUpdate(entities.toList()) } }
    } catch (e: Exception) {
        e.printStackTrace()
        throw e
    }
}
