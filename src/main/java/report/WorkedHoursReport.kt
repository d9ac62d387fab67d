package report

import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity

/** The worked-hours report of one employee for a date range: the routes he worked (ReceiptHelper's RouteHistoryList). */
data class WorkedHoursReport(val routes: List<RouteHistoryEntity> = emptyList())
