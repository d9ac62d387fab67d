package app.sales4

import app.map.CameraCallback
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.delay

class ZoomToBoundsJob(
    private val map: CameraCallback,
    private val bounds: LatLngBounds
) {
    suspend fun run() {
        // Waits 500 ms first. If the job is cancelled during the delay, the animation is skipped.
        delay(500)
        val update = com.bumptech.glide.d_2.G(bounds)
        map.animate(update)
    }
}
