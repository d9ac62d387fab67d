/*
 * Reads the zone id from the saved state, loads that zone through the view model's zone service
 * and turns each outline's points into map coordinates.
 */
package app.actions2

import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.maps.model.LatLng

internal class LoadZoneLocationsLambda(
    private val viewModel: MapViewModel,
    private val savedStateHandle: SavedStateHandle
) {
    suspend operator fun invoke(): List<List<LatLng>> {
        // The double-bang throws if the "zoneId" entry is missing.
        val zoneId = (savedStateHandle.get<Number>("zoneId"))!!.toInt()
        val zone = viewModel.zoneService.getFullyLoadedZone(zoneId)
        val locations = zone?.location
        // A missing zone or location list gives an empty list; each point's x becomes latitude and
        // y longitude.
        return locations?.map { points -> points.map { LatLng(it.x, it.y) } } ?: emptyList()
    }

}
