/*
 * Reports whether the form's coordinates lie outside every configured zone polygon, returning
 * false when there are no zones or no form latitude.
 */
package app.courier.ui

import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.app.courier.entities.CourierForm
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse

suspend internal fun formZoneCheck(
     form: CourierForm?,
     employeeResult: Output.Success<*>
): Boolean {
    val response = employeeResult.data as EmployeeResponse?
    val settings = response?.company?.settings
    val zoneResult = settings?.getZonePolygons()
    val isInZone: Boolean
    // isPointInZones runs only when both the zones and the latitude are non-null.
    isInZone = (zoneResult ?: return false).isPointInZones(
        latLng = LatLng(
            form?.latitude ?: return false,
            form.longitude,
        ),
    )
    return !isInZone
}
