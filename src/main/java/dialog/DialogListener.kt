package dialog

/** A dialog's cancel callback (app.media.TypedDispatcher implements it beside ProgressCallback; nothing else names it). */
interface DialogListener {
    fun onCancel()
}
