package app.delivery.sync

/**
 * A code waiting for confirmation (app.callbacks.DialogClickListener kind 4): when the dialog is
 * accepted, [repository] processes the entered text with the event's [encoding].
 */
class LoadingEvent(val repository: CodeProcessor, val encoding: String)

/** What processes a confirmed code. */
fun interface CodeProcessor {
    fun process(encoding: String, text: String)
}
