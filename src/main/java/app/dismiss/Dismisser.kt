package app.dismiss

/** What app.dispatch.DispatchFunction kind 26 closes. */
interface Dismisser {
    fun dismiss()
}
