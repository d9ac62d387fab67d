package app.expense

/**
 * Pairs a warehouse id with its name; both values are required and non-null.
 */
data class FixedCostState(val warehouseId: Int, val warehouseName: String)
