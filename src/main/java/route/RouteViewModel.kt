/*
 * Holds the route screen's state: a check-in location flow, the location client and callback, and
 * the route customers loaded through loadRouteCustomers. uiState combines the two flows, so each
 * new check-in location re-emits the current customer result.
 */
package route

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.LocationResultCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.location.LocationServices
import ui.async.AsyncLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.core.AppContext
import state.createStateFlowStarted

class RouteViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The fused location client for the application context, exposed through locationClient.
     */
    private val scope = LocationServices.getFusedLocationProviderClient(AppContext.get())

    val checkInState = MutableStateFlow<LatLng?>(null)
    val checkInFlow = checkInState.asStateFlow()

    val locationCallback = LocationResultCallback(this, 2)

    private val loadJob = createStateFlowStarted {
        loadRouteCustomers()
    }

    /**
     * The check-in value is discarded and only triggers a re-emission. The flow starts as
     * AsyncLoading and keeps sharing for 5 seconds after the last subscriber leaves, so a quick
     * configuration change does not restart it.
     */
    val uiState = combine(checkInState, loadJob) { _, customers -> customers }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AsyncLoading())


    /** The location client the route screen's effect requests updates from (app.listeners.SwitchLambda kind 6). */
    val locationClient get() = scope
}
