/*
 * Holds one route-start record for a seller, with a nullable start date, check-in and sales
 * counters, a creation timestamp and a status code.
 */
package com.dorsaren.makipos.data.rest.entity.response

data class RouteStartEntity(
    val id: Int,
    val routeId: Int,
    val sellerId: Int,
    val startDate: String?,
    val totalCheckInn: Int,
    val totalSales: Int,
    val createdAt: String,
    val status: Int
){
    /**
     * Prints all eight constructor properties by name, in declaration order.
     */
    override fun toString(): String =
        "RouteStartEntity(id=$id, routeId=$routeId, sellerId=$sellerId, startDate=$startDate, totalCheckInn=$totalCheckInn, totalSales=$totalSales, createdAt=$createdAt, status=$status)"

}
