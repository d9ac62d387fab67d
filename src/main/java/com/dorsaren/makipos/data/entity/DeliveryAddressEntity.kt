/*
 * Delivery address whose fields all default to null, so each is optional.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class DeliveryAddressEntity(
    val id: Int? = null,
    val name: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null
) : Serializable
