package zonemaps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberMarkerState

// The pieces of ComposeUtils.zoneMap: the zone's outlines on a small map, with a marker at its center.

/** The first camera of a zone map: centered on the bounds of all the zone's outline points. */
class ZoneCameraInit(private val areas: List<*>) : (CameraPositionState) -> Unit {
    override fun invoke(state: CameraPositionState) {
        val points = areas.flatMap { it as List<*> }.map { it as LatLng }
        if (points.isEmpty()) return
        val bounds = LatLngBounds.Builder()
        points.forEach { bounds.include(it) }
        state.position = CameraPosition.fromLatLngZoom(bounds.build().center, 14f)
    }
}

/** rememberCameraPositionState's initial value: a new camera state set up by [init]. */
class NewCameraState(private val init: (CameraPositionState) -> Unit) : () -> CameraPositionState {
    override fun invoke(): CameraPositionState = CameraPositionState().also(init)
}

/** The map's options: the defaults. */
class ZoneMapOptions : () -> GoogleMapOptions {
    override fun invoke(): GoogleMapOptions = GoogleMapOptions()
}

/** A tap anywhere on the map opens the zone's map ([onZoneMapClick]). */
class ZoneMapClick(private val onZoneMapClick: Function0<*>) : (LatLng) -> Unit {
    override fun invoke(point: LatLng) {
        onZoneMapClick()
    }
}

/** The map's content: one polygon per zone outline and a marker at [center]. */
class ZoneMapContent(private val center: LatLng?, private val areas: List<*>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            areas.forEach { area ->
                Polygon(area as List<LatLng>, fillColor = Color(0x330091EA), strokeColor = Color(0xFF0091EA), strokeWidth = 5.0f)
            }
            if (center != null) {
                Marker(rememberMarkerState(position = center))
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
