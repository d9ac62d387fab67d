/*
 * Holds paging and search values for a supplier list request.
 */
package app.repository

data class SupplierRequest(
    val limit: Int,
    val page: Int,
    val search: String
)
