/*
 * Waits 500 ms, then suspends while the map camera animates so that the given bounds fill the view
 * with zero padding.
 */
package app.actions2

import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.delay
import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.CameraUpdateFactory

class MapBoundsAnimator(val callback: CameraPositionState, val bounds: LatLngBounds) {
    suspend fun run() {
        delay(500L)
        val update = CameraUpdateFactory.newLatLngBounds(bounds, 0)
        callback.animate(update)
    }
}
