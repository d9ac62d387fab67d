package geo

import kotlin.math.cos
import kotlin.math.sin

/** Spherical helpers for distances on the Earth, in haversine form (angles in radians). */
object GeoMath {

    /** Haversine of the angle x: sin²(x / 2). */
    fun hav(x: Double): Double {
        val sinHalf = sin(x * 0.5)
        return sinHalf * sinHalf
    }

    /** Haversine of the central angle between two points, given their latitudes and the longitude difference. */
    fun havDistance(lat1: Double, lat2: Double, dLng: Double): Double =
        hav(lat1 - lat2) + hav(dLng) * cos(lat1) * cos(lat2)
}
