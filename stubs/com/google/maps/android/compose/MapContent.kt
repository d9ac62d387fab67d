// Stand-in for com.google.maps.android:maps-compose: markers, polygons and polylines placed on a map.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/** Position of one marker, kept as Compose state. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

/** The position seeds the state on the first composition only. */
@Composable
fun rememberMarkerState(key: String? = null, position: LatLng = LatLng(0.0, 0.0)): MarkerState =
    remember(key) { MarkerState(position) }

// The composables below keep their state in the app's objects and draw nothing: there are no
// map tiles or Google map renderer on this machine, so a marker is never shown or clicked.

@Composable
fun Marker(
    state: MarkerState = rememberMarkerState(),
    icon: BitmapDescriptor? = null,
    title: String? = null,
    onClick: (Marker) -> Boolean = { false },
) {
}

@Composable
fun MarkerInfoWindowContent(
    state: MarkerState = rememberMarkerState(),
    onInfoWindowClick: (Marker) -> Unit = {},
    content: @Composable (Marker) -> Unit,
) {
}

@Composable
fun Polygon(
    points: List<LatLng>,
    fillColor: Color = Color.Black,
    strokeColor: Color = Color.Black,
    strokeWidth: Float = 10f,
) {
}

@Composable
fun Polyline(
    points: List<LatLng>,
    color: Color = Color.Black,
    width: Float = 10f,
) {
}
