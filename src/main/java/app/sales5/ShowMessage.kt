package app.sales5

import app.core.AppContext

/**
 * Carries only the text to show; equal messages compare equal.
 */
data class ShowMessage(
    val message: String,
) : DashboardEvent {

    /** A message given as a string resource (the cart's stock and scale warnings). */
    constructor(messageRes: Int) : this(AppContext.get().getString(messageRes))
}
