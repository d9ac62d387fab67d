/*
 * Declares two suspend Retrofit calls to a maps web service: directions, built from a query map
 * whose values are inserted as-is because encoded = true, and reverse geocoding from a latlng
 * string.
 */
package app.api

import com.dorsaren.makipos.data.rest.entity.response.GMADirectionResult
import com.dorsaren.makipos.data.rest.entity.response.GMGeocode

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MapsApi {
    @GET("directions/json")
    suspend fun getDirections(
        @QueryMap(encoded = true) params: Map<String, String>
    ): GMADirectionResult

    @GET("geocode/json")
    suspend fun getGeocode(
        @Query("latlng") latlng: String
    ): GMGeocode
}
