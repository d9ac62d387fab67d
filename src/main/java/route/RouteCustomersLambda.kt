/*
 * Builds a route screen's customer list: free-route users get the generic customers, and everyone
 * else gets the route's zone customers from the server, matched against local records.
 */
package route

import app.api.ApiFactory
import app.screens.CustomerDao
import app.storage.PrefsStore
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RouteViewModel.loadRouteCustomers(): List<CustomerEntity>? {
    val user = PrefsStore.getUserSession()
    // With no session the result is null, which differs from an empty list.
    if (user == null) return null
    // Free-route users skip the network call, and the Realm read runs on the IO dispatcher.
    if (user.isFlagWorkWithFreeRoute) return withContext(Dispatchers.IO) {
        loadGenericCustomers()
    }
    // routeId must be present in the saved state, or this call throws.
    val response = ApiFactory.getSalesDateApi()!!.getRouteWithRelation(
        savedStateHandle.get("routeId")!!,
        "zonesCustomerSimple"
    )
    // A null response or an unavailable Realm both give an empty list.
    return if (response != null) {
        getRealm()
            ?.use {
                // Zone customers with no local record are dropped.
                response.zonesCustomers?.mapNotNull { zoneCustomer ->
                    CustomerDao.findById(zoneCustomer.customerId, it)
                            ?.apply {
                                // Keeps only the address that this zone entry points to, so a
                                // customer with addresses 3 and 7 and a zone address of 7 keeps
                                // only 7.
                                customerAddress = customerAddress
                                        ?.filter { address -> address.id == zoneCustomer.customersAddressId }
                            }
                }?.filter { !it.customerAddress.isNullOrEmpty() }
            } ?: emptyList()
    } else emptyList()
}
