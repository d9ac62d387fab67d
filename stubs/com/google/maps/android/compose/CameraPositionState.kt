// Stand-in for com.google.maps.android:maps-compose: the camera of a map, kept as Compose state.
package com.google.maps.android.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** Where the map looks; the app moves it by setting position. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    /** The last camera move asked for; there is no map renderer here to apply it to. */
    var lastUpdate: CameraUpdate? by mutableStateOf(null)
        private set

    fun move(update: CameraUpdate) {
        lastUpdate = update
    }

    /** Without a renderer there is nothing to animate: the move is taken at once. */
    suspend fun animate(update: CameraUpdate) {
        move(update)
    }

    companion object {
        /** Keeps the camera position across recreation (rememberSaveable). */
        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(save = { it.position }, restore = { CameraPositionState(it) })
    }
}
