package app.sales4

/** The order comment was saved: the dialog confirms it, tells its listener and closes. */
object CommentUpdated : CommentEvent
