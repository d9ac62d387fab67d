/*
 * Pairs a pickup and a delivery address with a price and a round-trip flag as one serializable
 * order.
 */
package com.dorsaren.makipos.app.courier.entities

import java.io.Serializable

data class CourierRaw(
    val pickUpPoint: CourierForm,
    val deliveryPoint: CourierForm,
    val price: Float,
    val roundTrip: Boolean
) : Serializable
