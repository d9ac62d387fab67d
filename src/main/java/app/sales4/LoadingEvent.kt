package app.sales4

/**
 * Tells the sales screen to show (true) or hide (false) its progress dialog.
 */
data class LoadingEvent(val loading: Boolean)
