package app.address

/**
 * An address found on the map or by geocoding: the full text, its parts and its coordinates.
 * Parts that were not found are empty.
 */
data class LocationData(
    @JvmField val formattedAddress: String,
    @JvmField val country: String,
    @JvmField val streetNumber: String,
    @JvmField val streetName: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double
) {
    /** Street and number, or the full address up to its first comma when the street is unknown. */
    fun shortAddress(): String =
        if (streetName.isNotEmpty()) "$streetName $streetNumber".trim() else formattedAddress.substringBefore(",").trim()

    fun getShortAddress(): String = shortAddress()
}
