/*
 * Holds a customer's billing data and implements Serializable for Java serialization;
 * flagTypePerson and typeDocument may be null.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

data class CustomerBillRaw(
    val ruc: String,
    val rzSocial: String,
    val address: String,
    val flagTypePerson: Int?,
    val typeDocument: String?
): Serializable
