/*
 * Holds a check-in's route, customer address, comment and coordinates; documentId defaults to
 * null.
 */
package com.dorsaren.makipos.data.rest.entity.raw

data class CheckInRequest(
    val date: String,
    val routeId: Int,
    val customerAddressId: Int,
    val comment: String,
    val latitude: Double,
    val longitude: Double,
    val documentId: Int? = null
)
