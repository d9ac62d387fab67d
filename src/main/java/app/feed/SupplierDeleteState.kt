/*
 * State of a supplier delete; an empty error means no error.
 */
package app.feed

data class SupplierDeleteState(
    val isLoading: Boolean,
    val successDeleted: Boolean = false,
    val error: String = ""
)
