/*
 * Holds one customer's route and zone assignment from a REST response; zoneCustomer is nullable,
 * while location is always required.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.util.Date

data class RouteCustomerEntity(
    val id: Int,
    val zoneId: Int,
    val routeId: Int,
    val flagPrimary: Int,
    val createdAt: Date,
    val zoneCustomer: ZoneCustomerEntity?,
    val customerAddressId: Int,
    val location: LocationEntity
)
