/*
 * After a 500 ms delay, animates the map camera to fit the given bounds with zero padding.
 */
package app.sales4

import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.delay

class ZoomToBoundsJob(
    private val map: CameraPositionState,
    private val bounds: LatLngBounds
) {
    suspend fun run() {
        delay(500)
        val update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 0)
        map.animate(update)
    }
}
