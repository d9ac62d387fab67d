/*
 * Backs a route history detail screen. On creation it fetches the zone, the route history and its
 * check-in list in turn, and publishes them as one RouteDetailState. It also starts and stops
 * location tracking and exposes read-only views of its internal event and sale flows. It tests
 * whether a location falls inside the zone's perimeter, either inside a polygon or within a small
 * spherical tolerance of one of its edges.
 */
package route

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.repository.RouteZoneCache
import app.core.AppContext
import app.flow.AnalyticsConfigurator
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.storage.PrefsStore
import com.zaltero.corelocation.CoreLocation
import com.google.android.gms.maps.model.LatLng
import geo.GeoMath
import com.google.maps.android.PolyUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

class RouteHistoryViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val location = CoreLocation.instance
    /**
     * Each navigation argument is required; a missing key makes construction throw
     * IllegalStateException.
     */
    private val routeHistoryId: Int = savedStateHandle["routeHistoryId"]
        ?: throw IllegalStateException("Required value was null.")
    internal val routeId: Int = savedStateHandle["routeId"]
        ?: throw IllegalStateException("Required value was null.")
    private val zoneId: Int = savedStateHandle["zoneId"]
        ?: throw IllegalStateException("Required value was null.")
    internal val repository: RouteZoneCache = AppContext.provideRepository()

    /**
     * Starts with no zone, so isWithinPerimeter answers true until loadHistory succeeds.
     */
    private val routeState: MutableStateFlow<RouteDetailState> = MutableStateFlow(
        RouteDetailState(
            checkIn = LoadingState,
            route = null,
            zone = null,
        )
    )
    val routeStateFlow: StateFlow<RouteDetailState> = routeState.asStateFlow()
    /**
     * Internal so collectRouteHistory can emit into it; with no replay, events emitted while
     * nobody collects are lost.
     */
    internal val eventFlow = MutableSharedFlow<NodeBase>()
    val events: Flow<NodeBase> = eventFlow.asSharedFlow()

    internal val sales = MutableSharedFlow<NodeBase>()
    val saleEvents: Flow<NodeBase> = sales.asSharedFlow()

    val isRunning: Flow<Boolean> = location.isRunning().asFlow()

    val firebaseEnabled =
        !PrefsStore.getPreferences().getString("FIREBASE_INTEGRATION", "").isNullOrEmpty()

    init {
        loadHistory(retry = false)
    }

    /**
     * Analytics gets the seller role just before tracking starts; stopping leaves analytics alone.
     */
    fun setTrackingEnabled(enabled: Boolean) {
        if (enabled) {
            AnalyticsConfigurator.configureAnalytics(mapOf("role" to "SELLER"))
            location.startTracking()
        } else {
            location.stopTracking()
        }
    }

    fun loadHistory(retry: Boolean = false) {
        viewModelScope.launch {
            // A retry keeps the current check-in state, such as a shown error, while the requests
            // run.
            if (!retry) {
                routeState.update { current ->
                    current.withCheckIn(LoadingState)
                }
            }
            try {
                val zone = repository.getZone(zoneId)
                val routeCheckIn = repository.salesApi.getRouteHistory(routeHistoryId)
                val routeCheckOut = repository.salesApi.getRoutesCheckIn(routeHistoryId)
                routeState.update {
                    RouteDetailState(
                        checkIn = SuccessState(routeCheckOut, false),
                        route = routeCheckIn,
                        zone = zone,
                    )
                }
            } catch (e: Exception) {
                // Failure keeps any route and zone from an earlier success and changes only the
                // check-in status.
                routeState.update { current ->
                    current.withCheckIn(ErrorState(e))
                }
            }
        }
    }

    fun isWithinPerimeter(location: Location): Boolean {
        // Each missing piece counts as inside: no session, flagPerimeter 0, no loaded zone or no
        // polygon list.
        val session = PrefsStore.getUserSession() ?: return true
        if (session.flagPerimeter == 0) return true
        val perimeter = routeState.value.zone ?: return true
        val polygon = perimeter.location ?: return true
        val targetPoint = LatLng(location.latitude, location.longitude)
        // Each element is one polygon whose x and y become latitude and longitude; one hit
        // suffices.
        return polygon.any { point ->
            val points = point.map { LatLng(it.x, it.y) }
            // With geodesic false the edges are rhumb lines; edgeIndexOf also accepts points near
            // a great-circle edge.
            PolyUtil.containsLocation(targetPoint, points, false) ||
                    edgeIndexOf(targetPoint, points) >= 0
        }
    }

    // Index of the closed polygon's great-circle edge lying within about 10 m of the point, or -1
    private fun edgeIndexOf(point: LatLng, polygon: List<LatLng>): Int {
        if (polygon.isEmpty()) return -1
        // 10 m expressed as an angle on the Earth's sphere
        val toleranceSin = sin(1.569610088449098e-06 * 0.5)
        // Squared sine of half the angle, comparable with the haversine values used below.
        val havTolerance = toleranceSin * toleranceSin
        val lat3 = Math.toRadians(point.latitude)
        val lng3 = Math.toRadians(point.longitude)
        val last = polygon[polygon.size - 1]
        var lat1 = Math.toRadians(last.latitude)
        var lng1 = Math.toRadians(last.longitude)
        var index = 0
        for (next in polygon) {
            val lat2 = Math.toRadians(next.latitude)
            val lng2 = Math.toRadians(next.longitude)
            if (isOnGreatCircleSegment(lat1, lng1, lat2, lng2, lat3, lng3, havTolerance)) {
                // The counter names the segment's end vertex: a hit at index 1 (polygon[0] to
                // polygon[1]) returns 0, and so does the closing edge.
                return max(0, index - 1)
            }
            index++
            lat1 = lat2
            lng1 = lng2
        }
        return -1
    }

    private fun isOnGreatCircleSegment(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double,
        lat3: Double,
        lng3: Double,
        havTolerance: Double,
    ): Boolean {
        // Being within tolerance of either endpoint counts as being on the segment.
        val havDist13 = GeoMath.havDistance(lat1, lat3, lng1 - lng3)
        if (havDist13 <= havTolerance) return true
        val havDist23 = GeoMath.havDistance(lat2, lat3, lng2 - lng3)
        if (havDist23 <= havTolerance) return true
        val sinLat1 = sin(lat1)
        val cosLat2 = cos(lat2)
        val cosLat3 = cos(lat3)
        val dLng3 = lng3 - lng1
        val dLng2 = lng2 - lng1
        val x3 = sin(dLng3) * cosLat3
        val x2 = sin(dLng2) * cosLat2
        val sinLat3Delta = sin(lat3 - lat1)
        val twoSinLat1 = sinLat1 * 2.0
        val halfSin3 = sin(dLng3 * 0.5)
        // x and y are the unnormalised east and north parts of the bearing from point 1, with 1 −
        // cos Δλ written as 2·sin²(Δλ/2).
        val y3 = halfSin3 * halfSin3 * (cosLat3 * twoSinLat1) + sinLat3Delta
        val sinLat2Delta = sin(lat2 - lat1)
        val halfSin2 = sin(dLng2 * 0.5)
        val y2 = halfSin2 * halfSin2 * (twoSinLat1 * cosLat2) + sinLat2Delta
        val denominator = (y2 * y2 + x2 * x2) * (y3 * y3 + x3 * x3)
        val sinDeltaBearing =
            if (denominator <= 0.0) 1.0 else (x3 * y2 - y3 * x2) / sqrt(denominator)
        // 2·sqrt(h(1−h)) is the sine of distance 1→3, giving the sine of the cross-track angle.
        val sinCrossTrack = sqrt((1.0 - havDist13) * havDist13) * 2.0 * sinDeltaBearing
        val sinCrossTrackSq = sinCrossTrack * sinCrossTrack
        val havCrossTrack = sinCrossTrackSq / (sqrt(1.0 - sinCrossTrackSq) + 1.0) * 0.5
        if (havCrossTrack > havTolerance) return false
        val havDist12 = GeoMath.havDistance(lat1, lat2, lng1 - lng2)
        // By spherical Pythagoras, hav c = hav a + hav b − 2·hav a·hav b, this is the haversine
        // from one end to a point offset by the cross-track distance at the other; beyond it the
        // point lies past the segment.
        val limit = (1.0 - havDist12 * 2.0) * havCrossTrack + havDist12
        if (havDist13 > limit || havDist23 > limit) return false
        // Segments with havDist12 below 0.74 are accepted here; longer ones need the along-track
        // test.
        if (havDist12 < 0.74) return true
        val cosCrossTrack = 1.0 - havCrossTrack * 2.0
        val havAlongTrack13 = (havDist13 - havCrossTrack) / cosCrossTrack
        val havAlongTrack23 = (havDist23 - havCrossTrack) / cosCrossTrack
        val sqrt13 = sqrt((1.0 - havAlongTrack13) * havAlongTrack13)
        val sqrt23 = sqrt((1.0 - havAlongTrack23) * havAlongTrack23)
        // sqrt(h(1−h)) is half a sine and 1−2h a cosine, so this is sin(a13 + a23), positive while
        // both along-track angles sum under π.
        return (sqrt13 + sqrt23 - (sqrt23 * havAlongTrack13 + sqrt13 * havAlongTrack23) * 2.0) * 2.0 > 0.0
    }

    /** Whether the route history's dialog shows; PopBackStackAction kind 17 hides it. */
    val dialogVisible = MutableStateFlow(false)

    fun setDialogVisible(visible: Boolean) {
        dialogVisible.value = visible
    }
}
