/*
 * Starts a route in a zone at a given map position and reports the outcome on the view model's
 * shared event flow. It emits LoadingState first, then SuccessState with the API result, or
 * ErrorState carrying the exception caught from the call.
 */
package route

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.rest.entity.raw.RouteStartRequest

class RouteStartFlow(
    private val viewModel: ZoneRouteViewModel,
    private val zoneId: Int,
    private val position: LatLng
) {
    suspend fun start() {
        val eventsFlow = viewModel._events
        try {
            eventsFlow.emit(LoadingState)
            val apiResult = viewModel.repository.salesApi.startRoute(
                zoneId,
                RouteStartRequest(position.latitude, position.longitude)
            )
            eventsFlow.emit(SuccessState(apiResult, false))
        } catch (e: Exception) {
            eventsFlow.emit(ErrorState(e))
        }
    }
}
