/*
 * Holds order fields that are all optional and default to null, and implements
 * java.io.Serializable.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

data class OrderUpdateRequest(
    val comments: String? = null,
    val customerId: Long? = null,
    val customerAddressId: Int? = null,
    val customerBill: CustomerBillRaw? = null,
    val responsiblePickUp: ResponsiblePickUpRaw? = null
) : Serializable
