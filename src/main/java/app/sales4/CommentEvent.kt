package app.sales4

/**
 * An event of the order comment dialog: the comment was edited, saved, or could not be saved.
 */
interface CommentEvent
