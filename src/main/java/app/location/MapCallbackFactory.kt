package app.location

import app.map.CameraCallback

/**
 * Each call returns a new CameraCallback, so none is shared.
 */
class MapCallbackFactory : () -> CameraCallback {
    override fun invoke(): CameraCallback = CameraCallback()
}
