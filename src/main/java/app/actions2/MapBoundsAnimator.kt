package app.actions2

import com.google.android.gms.maps.model.LatLngBounds
import concurrent.Timers
import app.map.CameraCallback
import app.listeners.CallbackDispatcher

class MapBoundsAnimator(val callback: CameraCallback, val bounds: LatLngBounds) {
    suspend fun run() {
        // Waits 500 ms, then builds one camera update from bounds and applies it through the
        // callback.
        Timers.pause(500L)
        val update: CallbackDispatcher = com.bumptech.glide.d_2.G(bounds)
        callback.apply(update)
    }
}
