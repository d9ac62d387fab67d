package app.location

import com.google.maps.android.compose.CameraPositionState

/**
 * Each call returns a new CameraPositionState, so none is shared.
 */
class MapCallbackFactory : () -> CameraPositionState {
    override fun invoke(): CameraPositionState = CameraPositionState()
}
