/*
 * A CommentEvent that carries an error text, as posted when saving an order comment fails.
 */
package app.sales4

data class ErrorMessage(val message: String) : CommentEvent
