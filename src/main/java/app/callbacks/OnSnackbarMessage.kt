/*
 * Wraps one message string as a CallbackEvent; equal strings make equal events.
 */
package app.callbacks

data class OnSnackbarMessage (val message: String): CallbackEvent{

}
