/*
 * Carries the name, contact and person-type values for creating a supplier.
 */
package app.repository

data class SupplierCreateRequest(
    val name: String,
    val commercialName: String,
    val documentNumber: String,
    val address: String,
    val phone: String,
    val flagTypePerson: Int,
)
