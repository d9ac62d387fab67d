/*
 * Delivers a fused location result's last location to one of four receivers chosen by kind. Kind 0
 * resumes a suspended coroutine with the raw Location, which may be null. The other kinds first
 * convert it to a nullable LatLng, then emit it into a view model flow or assign it to a Compose
 * state.
 */
package app.address

import android.location.Location
import androidx.compose.runtime.MutableState
import app.actions2.MapViewModel
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.location.LocationCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import route.RouteViewModel

/**
 * target's type depends on kind: 0 is a Continuation, 1 a MapViewModel, 2 a RouteViewModel, and
 * any other kind a MutableState holder.
 */
class LocationResultCallback(
    private val target: Any,
    private val kind: Int
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {

        when (kind) {
            0 -> {
                // A continuation can be resumed only once, so this kind expects a single delivery;
                // a second resume throws IllegalStateException.
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Location?>).resume(locationResult.lastLocation)
            }
            1 -> {
                (target as MapViewModel).selectionState.tryEmit(
                    locationResult.lastLocation?.let {
                        LatLng(
                            it.latitude,
                            it.longitude
                        )
                    }
                )
            }
            2 -> {
                (target as RouteViewModel).checkInState.tryEmit(
                    locationResult.lastLocation?.let {
                        LatLng(
                            it.latitude,
                            it.longitude
                        )
                    }
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<LatLng?>).value = locationResult.lastLocation?.let {
                    LatLng(
                        it.latitude,
                        it.longitude
                    )
                }
            }
        }
    }
}
