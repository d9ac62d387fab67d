/*
 * Loads the routes of one zone, whose id comes from the saved-state key zoneId, and publishes them
 * with the zone through routeState. When the zone has no routes, it creates one named after the
 * current date and time and publishes that single route. The load runs once on construction and
 * again through loadZoneRoutes. A separate shared events flow carries results of other actions,
 * such as RouteStartFlow, which emits into _events directly.
 */
package route

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.LoadingState
import com.dorsaren.makipos.data.rest.entity.raw.CreateRouteRequest
import app.flow.AppUtils
import app.storage.PrefsStore
import app.model.ErrorState
import app.model.SuccessState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.AppContext

class ZoneRouteViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val repository = AppContext.repository

    private val _routeState = MutableStateFlow(RouteSaleState(LoadingState, null))
    val routeState = _routeState.asStateFlow()

    /**
     * Public and mutable so RouteStartFlow can emit into it; with no replay, an emit while nothing
     * collects is dropped.
     */
    val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    /**
     * Read once at construction; a missing key throws here, so the screen must be opened with
     * zoneId in its arguments.
     */
    private val zoneId: Int = savedStateHandle["zoneId"]!!

    /** The zone this screen routes (read with the result by the screen's observer). */
    val id: Int get() = zoneId

    init {
        viewModelScope.launch {
            // The Loading state keeps the previously loaded zone, so the screen can still show it.
            _routeState.update { RouteSaleState(LoadingState, it.zone) }

            try {
                val zone = repository.getZone(zoneId)
                var list = repository.salesApi.getRoutesByZone(zoneId)

                // A zone without routes gets a new route created for it
                if (list.isEmpty()) {
                    // Without a user session the coroutine ends here, and the state stays Loading.
                    val userSession = PrefsStore.getUserSession() ?: return@launch
                    val created = repository.salesApi.createRoute(
                        CreateRouteRequest(
                            name = "Ruta ${AppUtils.currentDateTime()}",
                            zoneId = zoneId,
                            subsidiaryId = userSession.comSubsidiariesId
                        )
                    )
                    list = listOf(created)
                }

                _routeState.update { RouteSaleState(SuccessState(list, false), zone) }

            } catch (e: Exception) {
                // On failure the last known zone is kept alongside the error.
                _routeState.update { RouteSaleState(ErrorState(e), it.zone) }
            }
        }
    }

    /** The route load of init, run again (the screen's retry). */
    suspend fun loadZoneRoutes() {
        _routeState.update { RouteSaleState(LoadingState, it.zone) }
        try {
            val zone = repository.getZone(zoneId)
            var list = repository.salesApi.getRoutesByZone(zoneId)
            if (list.isEmpty()) {
                // As in init, a missing session returns here with the state left Loading.
                val userSession = PrefsStore.getUserSession() ?: return
                val created = repository.salesApi.createRoute(
                    CreateRouteRequest(
                        name = "Ruta ${AppUtils.currentDateTime()}",
                        zoneId = zoneId,
                        subsidiaryId = userSession.comSubsidiariesId
                    )
                )
                list = listOf(created)
            }
            _routeState.update { RouteSaleState(SuccessState(list, false), zone) }
        } catch (e: Exception) {
            _routeState.update { RouteSaleState(ErrorState(e), it.zone) }
        }
    }
}
