/*
 * Describes one detail line of warehouse, brand and product ids, quantity and cost price; due date
 * and cost center default to null.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.util.Date

data class KardexDetail(
    val dueDate: Date? = null,
    val costCenterId: Int? = null,
    val warehouseId: Int,
    val brandId: Int,
    val productId: Int,
    val quantity: Float,
    val priceCost: Float,
    val additionalInformation: AdditionalInformation
) {

    /**
     * Lot defaults to null and location to empty; warehouseName has no default.
     */
    data class AdditionalInformation(
        val lot: String? = null,
        val location: String = "",
        val warehouseName: String
    )
}
