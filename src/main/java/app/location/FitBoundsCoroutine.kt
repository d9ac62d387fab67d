/*
 * Moves the map camera so the given bounds fill the view with zero padding; null bounds leave the
 * camera unchanged.
 */
package app.location

import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds

class FitBoundsCoroutine(private val bounds: LatLngBounds?, private val callback: CameraPositionState) {

    fun fitBounds() {
        bounds?.let {
            callback.move(CameraUpdateFactory.newLatLngBounds(it, 0))
        }
    }
}
