package app.sales5

/**
 * An event the dashboard of the point of sale sends to its screen: a dialog to open, a message to show.
 */
interface DashboardEvent
