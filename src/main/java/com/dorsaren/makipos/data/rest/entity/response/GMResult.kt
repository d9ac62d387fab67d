/*
 * Describes one geocoding match as Gson maps it from JSON. Each @SerializedName key renames a
 * snake_case field to a Kotlin property, and the nested classes mirror the nested
 * address_components and geometry objects. Every level is Serializable, so a whole result can be
 * serialized together.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GMResult(
    @SerializedName("place_id")val id: String,
    @SerializedName("formatted_address") val formattedAddress: String,
    @SerializedName("address_components") val addressComponent: List<AddressComponent>,
    @SerializedName("geometry") val geometry: Geometry
): Serializable {
    data class AddressComponent(
        @SerializedName("long_name") val name: String,
        @SerializedName("short_name") val shortName: String,
        @SerializedName("types") val types: List<String>
    ) : Serializable
    data class Geometry(
        @SerializedName("location") val location: Location,
        @SerializedName("location_type") val locationType: String
    ) : Serializable {
        /**
         * Coordinates are read from the lat and lng keys as Double values.
         */
        data class Location(
            @SerializedName("lat") val latitude: Double,
            @SerializedName("lng") val longitude: Double
        ) : Serializable
    }
}
