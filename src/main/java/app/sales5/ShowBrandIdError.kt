/*
 * Dashboard event carrying the message text of a brand id error.
 */
package app.sales5

data class ShowBrandIdError(
    val message: String,
) : DashboardEvent
