/*
 * Reads the stored user session, throwing if none exists, then starts the route history load in
 * the view model's own scope rather than the given scope, so invoke returns without waiting for
 * the load.
 */
package app.actions2

import androidx.lifecycle.viewModelScope
import app.storage.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import route.loadRouteHistory
import route.RouteSaleViewModel

class SessionLoadContinuation(
    private val viewModel: RouteSaleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = PrefsStore.getUserSession()!!
        viewModel.viewModelScope.launch { loadRouteHistory(viewModel, session) }
    }
}
