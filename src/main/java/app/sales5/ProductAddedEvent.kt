package app.sales5

/**
 * A product reached the cart, as a new line or one more unit of its line.
 */
object ProductAddedEvent : DashboardEvent
