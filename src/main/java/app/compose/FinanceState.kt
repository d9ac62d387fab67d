/*
 * Holds the finance screen's state: the date range, load status, income, purchase outcome, fixed
 * cost, and warehouse and currency details.
 */
package app.compose

import app.model.NodeBase
import java.util.Date

data class FinanceState(
    val ranges: List<Any>,
    val selectedRange: Pair<Date, Date>,
    val loading: NodeBase,
    val income: Float,
    val outcome: Float,
    val costFixed: Float,
    val symbol: String,
    val name: String,
    val warehouseId: Int?,
    val currency: String,
    val warehouseName: String
)
