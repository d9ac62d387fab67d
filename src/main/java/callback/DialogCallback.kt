package callback

/**
 * Marks a screen that its dialogs report back to. The dashboard takes its dialog choices through
 * [app.flow.SelectionCallback]; this type adds no members of its own.
 */
interface DialogCallback
