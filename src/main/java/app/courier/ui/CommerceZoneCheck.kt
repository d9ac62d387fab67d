/*
 * Reports whether the commerce lies outside every zone polygon in the employee's company settings.
 * It returns true when the commerce has no location and false when no zones are set.
 */
package app.courier.ui

import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.app.courier.entities.SACommerce
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse

suspend internal fun commerceZoneCheck(
    commerceResult: Output.Success<*>,
    employeeResult: Output.Success<*>
) : Boolean {
    val location = (commerceResult.data as SACommerce).location
        ?: return true
    val response = employeeResult.data as EmployeeResponse?
    val settings = response?.company?.settings
    val zoneResult = settings?.getZonePolygons()
    // Location x is passed as latitude and y as longitude.
    val isInZone = (zoneResult ?: return false).isPointInZones(
        latLng = LatLng(location.x, location.y)
    )

    return !isInZone
}
