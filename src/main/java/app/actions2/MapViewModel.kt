/*
 * View model for the map screen: at creation it starts loading the zone outlines for the zone id
 * in the saved state, wraps that job in a ZoneState for the UI, and holds the fused location
 * client and callback that keep selectionState current.
 */
package app.actions2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.LocationServices
import app.address.LocationResultCallback
import app.repository.RouteZoneCache
import app.model.LoadJob
import ui.async.ZoneState
import app.orders.compose.OrderUiHelpers
import app.core.AppContext
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow

class MapViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Declared before zoneJob, so it is already set if the loader runs during construction.
     */
    val zoneService: RouteZoneCache = AppContext.routeZoneCache()
    /**
     * The job starts with no value; the loader reads the saved state and the zone service through
     * LoadZoneLocationsLambda.
     */
    val zoneJob: LoadJob<List<List<LatLng>>> = OrderUiHelpers.loadAsync(viewModel = this, initialValue = null, onLoad = { LoadZoneLocationsLambda(this@MapViewModel, savedStateHandle).invoke() })
    val zoneState: ZoneState<List<List<LatLng>>> = ZoneState(async = zoneJob)
    val _selectedPlaceId: MutableStateFlow<String?> = MutableStateFlow(null)
    /** The device's last location, written by [event] (LocationResultCallback kind 1). */
    val selectionState: MutableStateFlow<LatLng?> = MutableStateFlow(null)
    val event: LocationResultCallback = LocationResultCallback(this, 1)
    /**
     * The client is built from the context supplied by AppContext.
     */
    val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(AppContext.context())

    /** The location client and callback the map screen's effect registers (app.listeners.SwitchLambda kind 9). */
    val locationClient get() = fusedLocationClient
    val locationCallback get() = event
}
