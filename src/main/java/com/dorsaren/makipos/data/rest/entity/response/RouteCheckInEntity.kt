/*
 * Holds one seller's route check-in at a customer address; orderId and customerAddress may be
 * null, unlike the other fields.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.dorsaren.makipos.data.entity.CustomerAddressEntity
import java.util.Date

data class RouteCheckInEntity(
    val id:Int,
    val routeId:Int,
    val sellerId:Int,
    val customerAddressId:Int,
    val orderId:Int?,
    val routeHistoryId:Int,
    val comment:String,
    val date: Date,
    val createdAt: Date,
    val customerAddress: CustomerAddressEntity?
)
