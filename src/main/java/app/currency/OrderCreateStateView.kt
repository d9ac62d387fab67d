/*
 * Pairs an optional customer with an address result and fixes presence, emptiness and validity
 * flags at construction.
 */
package app.currency

import com.dorsaren.makipos.data.entity.CustomerEntity

data class OrderCreateStateView(
    val customer: CustomerEntity?,
    val addressState: AddressResult,
) {
    val hasCustomer: Boolean = customer != null
    val addressEmpty: Boolean = addressState.isEmpty()
    val addressValid: Boolean = addressState.isValid()
}
