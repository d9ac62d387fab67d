/*
 * Serializable tax line for an ordered product, defaulting to sales-only with a float percentage.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

data class OrderProductTaxesRaw(
    val code: String,
    val codeTable: String,
    val codePercentage: String,
    val flagSales: Boolean = true,
    val flagPurchases: Boolean = false,
    val percentage: Float,
): Serializable
