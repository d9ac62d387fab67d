// Stand-in for maps-compose's GoogleMap (com.google.maps.android:maps-compose, not served): a plain box that runs its content.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng

// Only the parameters the app passes. There are no map tiles or Google map renderer on this machine: the box shows
// nothing of a map and is never clicked, so onMapClick is not called; the content still composes, so markers and
// polygons keep their state.
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = CameraPositionState(),
    googleMapOptionsFactory: () -> GoogleMapOptions = { GoogleMapOptions() },
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: (LatLng) -> Unit = {},
    content: (@Composable () -> Unit)? = null,
) {
    Box(modifier) {
        content?.invoke()
    }
}
