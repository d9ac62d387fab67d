/*
 * Wraps one sales total, zero by default, as a Serializable value.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class AmountSales(
    val totalSales: Float = 0.00f
): Serializable
