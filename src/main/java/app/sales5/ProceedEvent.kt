package app.sales5

/**
 * Every cart line passed its checks: the dashboard may go on with the sale.
 */
object ProceedEvent : DashboardEvent
