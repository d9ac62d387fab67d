package app.sales5

/**
 * The user cancels the current cart from the dashboard.
 */
object CancelEvent : DashboardEvent
