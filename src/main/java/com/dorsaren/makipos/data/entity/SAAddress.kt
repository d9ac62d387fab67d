/*
 * Serializable record linking one address line and map coordinates to a customer id.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class SAAddress(
    val id: Int,
    val customerId: Int,
    val addressLine1: String,
    val latitude: Float,
    val longitude: Float,
) :
    Serializable
