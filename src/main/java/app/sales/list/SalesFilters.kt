package app.sales.list

/**
 * Empty lists and empty strings are left out of the query. The dates are sent only when
 * isIncludeDate is true.
 */
data class SalesFilters(
    val stateIds: List<Int>,
    val typeDocumentIds: List<Int>,
    val paymentStates: List<Int>,
    val searchDocument: String?,
    val isIncludeDate: Boolean,
    val startDate: String,
    val endDate: String,
    val customerId: String?,
    val employeeId: List<Int>,
    val warehouseId: List<Int>
)
