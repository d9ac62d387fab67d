/*
 * Holds a customer address: optional text lines, float coordinates and nullable parish, city and
 * province.
 */
package com.dorsaren.makipos.data.entity

data class AltaZaCustomerAddressEntity(
    val id: Int,
    val addressLine1: String?,
    val addressLine2: String?,
    val latitude: Float,
    val longitude: Float,
    val parish: Location?,
    val city: Location?,
    val province: Location?
) {
    /**
     * One type serves parish, city and province alike.
     */
    data class Location(
        val id: Int,
        val name: String,
        val code: String
    )
}
