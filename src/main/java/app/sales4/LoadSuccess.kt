package app.sales4

/**
 * The comment is being saved.
 */
object LoadSuccess
