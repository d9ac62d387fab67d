package app.sales5

/**
 * Carries only the text to show; equal messages compare equal.
 */
data class ShowMessage(
    val message: String,
) : DashboardEvent
