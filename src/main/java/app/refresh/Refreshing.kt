package app.refresh

import state.ScopedStateFlow

/** Runs the load of a screen's state again (a pull to refresh). */
fun setRefreshing(state: ScopedStateFlow<*>) {
    state.refresh()
}
