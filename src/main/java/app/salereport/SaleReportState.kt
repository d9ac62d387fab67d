/*
 * One immutable snapshot of the report screen, replaced through copy on each update.
 */
package app.salereport

import app.model.NodeBase
import java.util.Date

data class SaleReportState(
    val data: NodeBase,
    val ranges: List<Pair<Date, Date>>,
    val selectedRange: Pair<Date, Date>,
    val isDownloadingReport: Boolean,
    val warehouseName: String,
    val warehouseId: Int,
    val subsidiaryCode: String?
)
