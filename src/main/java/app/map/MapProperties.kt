/*
 * Holds map display settings as a value object with fixed defaults: all feature flags off, no
 * camera bounds or style, normal map type, and a zoom range of 3 to 21. Every property is a val
 * initialised in place, so every instance holds the same values and equals any other. equals,
 * hashCode and toString all cover the same nine properties, so equal instances also hash alike.
 */
package app.map

import com.google.android.gms.maps.model.LatLngBounds
import app.drawing.compose.appendFloatChar
import mapstyle.MapStyle
import java.util.Objects

class MapProperties {
    val buildingEnabled: Boolean = false
    val indoorEnabled: Boolean = false
    val myLocationEnabled: Boolean = false
    val trafficEnabled: Boolean = false
    val latLngBoundsForCameraTarget: LatLngBounds? = null
    val mapStyleOptions: MapStyle? = null
    val mapType: LoadingEvent = LoadingEvent.NORMAL
    val maxZoomPreference: Float = 21.0f
    val minZoomPreference: Float = 3.0f

    /**
     * Zoom limits compare as exact floats. Bounds and style use their own equals, and a null value
     * matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MapProperties) {
            if (this.buildingEnabled == other.buildingEnabled &&
                this.indoorEnabled == other.indoorEnabled &&
                this.myLocationEnabled == other.myLocationEnabled &&
                this.trafficEnabled == other.trafficEnabled &&
                this.latLngBoundsForCameraTarget == other.latLngBoundsForCameraTarget &&
                this.mapStyleOptions == other.mapStyleOptions &&
                this.mapType == other.mapType &&
                this.maxZoomPreference == other.maxZoomPreference &&
                this.minZoomPreference == other.minZoomPreference
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Values are combined in the same order that equals checks them, so the hash stays consistent
     * with equality.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            this.buildingEnabled,
            this.indoorEnabled,
            this.myLocationEnabled,
            this.trafficEnabled,
            this.latLngBoundsForCameraTarget,
            this.mapStyleOptions,
            this.mapType,
            this.maxZoomPreference,
            this.minZoomPreference
        )
    }

    override fun toString(): String {
        val sb = StringBuilder("MapProperties(isBuildingEnabled=")
        sb.append(this.buildingEnabled)
        sb.append(", isIndoorEnabled=")
        sb.append(this.indoorEnabled)
        sb.append(", isMyLocationEnabled=")
        sb.append(this.myLocationEnabled)
        sb.append(", isTrafficEnabled=")
        sb.append(this.trafficEnabled)
        sb.append(", latLngBoundsForCameraTarget=")
        sb.append(this.latLngBoundsForCameraTarget)
        sb.append(", mapStyleOptions=")
        sb.append(this.mapStyleOptions)
        sb.append(", mapType=")
        sb.append(this.mapType)
        sb.append(", maxZoomPreference=")
        sb.append(this.maxZoomPreference)
        sb.append(", minZoomPreference=")
        // The last value and the closing parenthesis are appended by appendFloatChar, and the
        // string it returns is this method's result.
        return appendFloatChar(sb, this.minZoomPreference, ')')
    }
}
