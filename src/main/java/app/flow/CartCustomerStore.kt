/*
 * Holds the selected customer id for each cart type in a shared StateFlow and persists it in
 * preferences under the key "<type name>_CUSTOMER_SELECTED". Set and clear calls update both.
 * getSelectedCustomer reads only preferences and loads the entity through a Realm opened for that
 * call. Nothing here loads stored ids back into the flow, which starts empty, and the trailing
 * members are aliases of these methods.
 */
package app.flow

import app.repository.CartType
import app.density.StringUtils
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.storage.PrefsStore

object CartCustomerStore {
    val cartStateFlow = MutableStateFlow<Map<CartType, Long?>>(emptyMap())

    fun setSelectedCustomer(customer: CustomerEntity?, type: CartType) {

        val newCustomerId = customer?.id

        // A null customer leaves the type in the map with a null value, whereas
        // clearSelectedCustomer removes the entry, so collectors see these as different maps.
        cartStateFlow.update { currentMap ->
            currentMap + (type to newCustomerId)
        }
        val prefs = PrefsStore.getPreferences()
        val editor = prefs.edit()
        if (customer != null) {
            val key = StringUtils.concat(type.name, "_CUSTOMER_SELECTED")
            editor.putLong(key, customer.id)
        } else {
            val key = type.name + "_CUSTOMER_SELECTED"
            editor.remove(key)
        }
        editor.apply()
    }

    fun getSelectedCustomer(type: CartType): CustomerEntity? {
        val prefs = PrefsStore.getPreferences()
        // A missing key yields -1, and any id of 0 or below is treated as no selection.
        val id = prefs.getLong(type.name + "_CUSTOMER_SELECTED", -1L)
        if (id > 0L) {
            val flag = MainApplication.DEFAULT_FLAG
            val realm = com.bumptech.glide.getRealm()
            // use closes the Realm after the lookup, and a null Realm gives null.
            return realm?.use {
                val customerEntity = app.screens.CustomerDao.findById(
                    id,
                    it
                )
                customerEntity
            }
        }
        return null
    }

    @JvmStatic
    fun clearSelectedCustomer(type: CartType) {
        val prefs = PrefsStore.getPreferences()
        val editor = prefs.edit()
        val key = type.name + "_CUSTOMER_SELECTED"
        editor.remove(key)

        cartStateFlow.update { currentMap ->
            val mock = currentMap.toMutableMap()
            mock.remove(type)
            // For example, {A→5, B→7} minus A gives the singleton {B→7}, and removing the last
            // entry gives emptyMap.
            val newMap = if (mock.size == 0) {
                emptyMap<CartType, Long?>()
            } else {
                if (mock.size == 1) {
                    mock.entries.first().let { java.util.Collections.singletonMap(it.key, it.value) }
                } else {
                    mock
                }
            }
            newMap
        }
        editor.apply()
    }

    fun clearAllSelectedCustomers() {
        val prefs = PrefsStore.getPreferences()
        val editor = prefs.edit()
        for (type in CartType.entries) {
            editor.remove(type.name + "_CUSTOMER_SELECTED")
        }
        editor.apply()
        // The flow is reset after the removals are queued, dropping the entries for every type at
        // once.
        cartStateFlow.value = emptyMap()
    }

    // Names the checkout screen uses.
    val selectedCustomerIds get() = cartStateFlow

    fun selectCustomer(customer: CustomerEntity?, type: CartType) = setSelectedCustomer(customer, type)

    fun clear(type: CartType) = clearSelectedCustomer(type)

    /** Puts a draft's customer on the cart (the drafts screen). */
    fun assignCustomer(customer: CustomerEntity?, type: CartType) = setSelectedCustomer(customer, type)

    /** The stored customer with this id, or null. */
    fun findCustomer(id: Long): CustomerEntity? =
        com.bumptech.glide.getRealm()?.use { app.screens.CustomerDao.findById(id, it) }
}
