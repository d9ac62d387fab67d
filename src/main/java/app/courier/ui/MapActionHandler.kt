/*
 * Handles a list whose meaning depends on index. Index 0 draws each delivery zone as a polygon
 * with a fixed stroke, fill and width. Any other index moves the camera to the last point of a
 * LatLng list, or asks the owning MapFragment for location permission when that list is empty.
 */
package app.courier.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.dorsaren.makipos.data.entity.CompanyEntity

class MapActionHandler(
    private val index: Int,
    private val owner: MapFragment,
    private val mapHelper: GoogleMap,
) : (List<*>?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: List<*>?) {
        when (index) {
            0 -> {
                // Draw every delivery zone as a polygon on the map.
                val list1 = list?.map { list2 ->
                    list2 as List<CompanyEntity.DeliveryZone.Polygon>
                    // Each zone keeps its point order, so the polygon's outline follows the stored
                    // order.
                    list2.map { polygon -> LatLng(polygon.lat, polygon.lng) }
                }
                list1?.forEach { latLngList ->
                    val polygonOptions = PolygonOptions()
                        .strokeColor(owner.requireContext().getColor(com.dorsaren.makipos.R.color.acai))
                        .fillColor(owner.requireContext().getColor(com.dorsaren.makipos.R.color.black))
                        .strokeWidth(6f)
                        .addAll(latLngList)
                    mapHelper.addPolygon(polygonOptions)
                }
            }
            else -> {
                // Non-zero indexes need a non-null list; an empty list gives null here and leads
                // to the permission request.
                val lastLatLng = (list!! as List<LatLng>).lastOrNull()
                if (lastLatLng == null) {
                    owner.requestLocationPermission(false)
                } else {
                    MapFragment.moveCamera(mapHelper, lastLatLng, false)
                }
            }
        }
    }
}
