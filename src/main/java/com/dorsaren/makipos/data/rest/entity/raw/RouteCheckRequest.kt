package com.dorsaren.makipos.data.rest.entity.raw

import java.util.Date

/** Body of a check-in at a customer of a route: the route, the address, where and when, and the order. */
data class RouteCheckRequest(
    val routeId: Int?,
    val customerAddressId: Int?,
    val latitude: Double,
    val longitude: Double,
    val date: Date,
    val orderId: Int?
)
