/*
 * Holds a delivery address as a name plus a single address line, serializable through java.io.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

data class DeliveryAddressRaw(
    val name: String,
    val addressLine1: String
) : Serializable
