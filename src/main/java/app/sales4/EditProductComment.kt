/*
 * A CommentEvent that carries an edited comment text.
 */
package app.sales4

data class EditProductComment(val comment: String) : CommentEvent
