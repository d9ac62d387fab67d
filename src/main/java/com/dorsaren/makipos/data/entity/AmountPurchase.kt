/*
 * Wraps one purchases total, zero by default, as a Serializable value.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class AmountPurchase(
    val totalPurchases: Float = 0.00f
): Serializable
