package app.ui2

/** What app.dispatch.DispatchFunction kinds 24/25 open. */
interface DialogPresenter {
    fun present()
}
