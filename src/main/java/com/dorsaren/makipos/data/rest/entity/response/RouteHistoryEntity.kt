/*
 * Holds a route history record from a REST response: seller, start date, check-in and sales
 * totals, with the full RouteEntity embedded.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.util.Date

data class RouteHistoryEntity (
    val id: Int,
    val routeId:Int,
    val sellerId: Int,
    val startDate: Date,
    val totalCheckInn: Int,
    val totalSales:Int,
    val createdAt: Date,
    val status: Int,
    val route: RouteEntity,
    val weight: Float
)
