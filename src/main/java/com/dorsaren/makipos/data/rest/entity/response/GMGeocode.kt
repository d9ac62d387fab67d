package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

/**
 * Geocoding response holding the list of matched results
 */
data class GMGeocode (
    val results: List<GMResult>
): Serializable
