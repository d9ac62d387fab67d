/*
 * Pairs a required payment amount with its required expiration date.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.util.Date

data class DetailsPaymentRaw(
    val amount: Float,
    val expirationDate: Date
)
