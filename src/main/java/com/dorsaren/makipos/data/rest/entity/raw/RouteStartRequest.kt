package com.dorsaren.makipos.data.rest.entity.raw

/** Body of the start of a route: where the seller is. */
data class RouteStartRequest(
    val latitude: Double,
    val longitude: Double
)
