package app.zone

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import route.RouteStartFlow
import route.ZoneRouteViewModel

/**
 * The position asked for before a zone's route starts (app.flow.UiLambdaDispatcher kind 16 raises [loading]
 * and requests it): the flag drops and, with a position, the route starts there (route.RouteStartFlow, which
 * reports Loading, then Success or Error on the view model's events). GUESS: without a position nothing starts.
 */
class LocationSurveyCallback(
    private val loading: MutableState<Boolean>,
    private val viewModel: ZoneRouteViewModel?,
    private val zoneId: Int,
) : (LatLng?) -> Unit {

    override fun invoke(position: LatLng?) {
        loading.value = false
        val viewModel = viewModel ?: return
        if (position != null) {
            viewModel.viewModelScope.launch { RouteStartFlow(viewModel, zoneId, position).start() }
        }
    }
}
