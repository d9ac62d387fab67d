package app.location

import com.google.maps.android.compose.CameraPositionState as CameraCallback

/**
 * Each call returns a new CameraCallback, so none is shared.
 */
class MapCallbackFactory : () -> CameraCallback {
    override fun invoke(): CameraCallback = CameraCallback()
}
