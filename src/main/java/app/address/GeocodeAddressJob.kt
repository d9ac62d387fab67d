/*
 * Geocodes one address query for the form and emits the result into the LiveData that
 * AddressViewModel.fetchAddress builds. It sets the view model's loading flag before the request
 * and clears it in finally, so loading ends on success and on failure. Only the first result whose
 * location type is ROOFTOP is used. That result's route, street number and country components and
 * its coordinates fill a LocationData. Without such a result, the query text itself is read as
 * latitude and longitude.
 */
package app.address

import android.util.Log
import app.api.ApiFactory
import androidx.lifecycle.LiveDataScope
import java.io.IOException
import retrofit2.HttpException

class GeocodeAddressJob(private val viewModel: AddressViewModel, private val query: String) {
    suspend fun run(target: LiveDataScope<LocationData>) {
        viewModel.loading.postValue(true)
        try {
            val response = ApiFactory.getSalesApi().getGeocode(query)
            // Results of any other location type are skipped. If none is ROOFTOP, the fallback
            // branch below runs.
            val geoCode = response.results.firstOrNull { it.geometry.locationType == "ROOFTOP" }
            geoCode?.let {
                // A missing component yields an empty string, not null. For example, a result with
                // no street_number still emits streetNumber as "".
                val route = it.addressComponent.firstOrNull { component -> component.types.contains("route") }?.shortName ?: ""
                val streetNumber = it.addressComponent.firstOrNull { component -> component.types.contains("street_number") }?.shortName ?: ""
                val country = it.addressComponent.firstOrNull { component -> component.types.contains("country") }?.shortName ?: ""
                val mapsAddress = LocationData(
                    formattedAddress = geoCode.formattedAddress,
                    country = country,
                    streetNumber = streetNumber,
                    streetName = route,
                    latitude = geoCode.geometry.location.latitude,
                    longitude = geoCode.geometry.location.longitude,
                )
                Log.d("TAG", geoCode.toString())
                target.emit(mapsAddress)
            } ?: run {
                // Fall back to the coordinates written in the query
                val location = query.split(",").map { it.toDouble() }
                // For example, "-12.05,-77.04" emits latitude -12.05 and longitude -77.04. A part
                // that isn't a number, or fewer than two parts, throws, and the catch below only
                // logs that.
                target.emit(LocationData("", "", "", "", location[0], location[1]))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and server failures reach the user. Other errors are just logged.
            if (e is IOException) {
                viewModel.errorMessage.value = "No se pudo conectar al servidor"
            } else if (e is HttpException) {
                e.printStackTrace()
                viewModel.errorMessage.value = "Error del servidor (${e.code()})"
            }
        } finally {
            viewModel.loading.postValue(false)
        }
    }
}
