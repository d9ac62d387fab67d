package app.callbacks

/**
 * One-shot events the order list reacts to: a message to show or an order to print.
 */
sealed interface CallbackEvent
