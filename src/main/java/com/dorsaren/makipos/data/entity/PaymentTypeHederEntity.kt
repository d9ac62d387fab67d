/*
 * Serializable record tying a payment type to its company and payment-type ids.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class PaymentTypeHederEntity(
    val id: Int,
    val comTypePaymentId: Int,
    val comCompanyId: Int,
    val paymentType: PaymentTypeEntity
): Serializable
