/*
 * Holds the route sale screen's arguments, repository and route history state. loadRouteHistory
 * writes the internal mutable flow while observers read the read-only StateFlow.
 */
package route

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core.AppContext
import app.model.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RouteSaleViewModel(savedStateHandle: SavedStateHandle) :
    ViewModel() {
    internal val repository = AppContext.provideRepository()
    /**
     * Both IDs are required navigation arguments; a missing one throws IllegalStateException
     * during construction.
     */
    internal val routeId: Int = savedStateHandle["routeId"]
        ?: throw IllegalStateException("Required value was null.")
    internal val zoneId: Int = savedStateHandle["zoneId"]
        ?: throw IllegalStateException("Required value was null.")
    internal val routeState = MutableStateFlow(RouteHistoryState(routes = LoadingState))
    val routeStateFlow: StateFlow<RouteHistoryState> = routeState.asStateFlow()
}
