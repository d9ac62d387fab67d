package app.sales4

/**
 * The comment was saved: the dialog closes.
 */
object CloseSheet
