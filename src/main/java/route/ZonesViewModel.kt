package route

import kotlinx.coroutines.flow.asFlow
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.repository.RouteZoneCache
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.core.AppContext

class ZonesViewModel(private val repository: RouteZoneCache = AppContext.repository) : ViewModel() {

    private val _state = MutableStateFlow(RouteZoneState(LoadingState))
    val state = _state.asStateFlow()

    private val _eventFlow = MutableSharedFlow<ZoneEntity>()
    val eventFlow = _eventFlow.asSharedFlow()

    // Last known device position; null when it cannot be read
    val _location =
        suspend {
            // lastLocation may resolve to null when no fix is known. Reading its fields then
            // throws, the catch turns that into null, and mapNotNull drops it, so the flow emits
            // nothing.
            try {
                val location = LocationServices.getFusedLocationProviderClient(AppContext.context)
                    .lastLocation.await()
                LatLng(location.latitude, location.longitude)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }.asFlow().mapNotNull { it }

    init {
        viewModelScope.launch {
            _state.value = RouteZoneState(LoadingState)

            try {
                val list = repository.loadZones()
                // A single zone is emitted as an event instead of a list, and the state stays
                // Loading. The event flow has no replay, so the emit waits until a collector
                // is active.
                if (list.size == 1) {
                    _eventFlow.subscriptionCount.first { it > 0 }
                    _eventFlow.emit(list.first())
                } else _state.value = RouteZoneState(SuccessState(list, false))
            } catch (e: Exception) {
                _state.value = RouteZoneState(ErrorState(e))
            }
        }
    }

    /** The zone load of init, run again (the screen's retry). */
    suspend fun loadZoneList() {
        _state.value = RouteZoneState(LoadingState)
        try {
            val list = repository.loadZones()
            if (list.size == 1) {
                _eventFlow.emit(list.first())
            } else _state.value = RouteZoneState(SuccessState(list, false))
        } catch (e: Exception) {
            _state.value = RouteZoneState(ErrorState(e))
        }
    }
}
