package app.ui2

/** What app.dispatch.DispatchFunction kind 28 (and above) ends. */
interface FinishPresenter {
    fun finish()
}
