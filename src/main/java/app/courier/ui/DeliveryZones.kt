package app.courier.ui

import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.entity.CompanyEntity

/**
 * Polygons of the delivery zones for order type 3, or of all zones when none has that type.
 * Polygons with fewer than three points are left out.
 */
fun CompanyEntity.Setting.getZonePolygons(): ArrayList<List<CompanyEntity.DeliveryZone.Polygon>>? {
    // If filtering to order type 3 leaves no zones, every zone is used; null deliveryZones gives
    // null.
    val zones = deliveryZones
        ?.filter { it.orderType == 3 }
        ?.takeIf { it.isNotEmpty() }
        ?: deliveryZones
    return zones
        ?.mapNotNullTo(ArrayList()) { zone ->
            zone.getPolygon().takeIf { it.size > 2 }?.sortedBy { it.order }
        }
}

/**
 * True when the point lies in any zone; an empty list gives false.
 */
fun List<List<CompanyEntity.DeliveryZone.Polygon>>.isPointInZones(
    latLng: LatLng
): Boolean =
    any {
        com.google.maps.android.PolyUtil.containsLocation(latLng, it.map { LatLng(it.lat, it.lng) }, true)
    }

/** The same two helpers for the callers that name them through DeliveryZones. */
object DeliveryZones {
    fun getZonePolygons(setting: CompanyEntity.Setting): ArrayList<List<CompanyEntity.DeliveryZone.Polygon>>? =
        setting.getZonePolygons()

    fun isPointInZones(zones: List<List<CompanyEntity.DeliveryZone.Polygon>>, latLng: LatLng): Boolean =
        zones.isPointInZones(latLng)
}
