/*
 * One category row of a sales report with name, quantity, amounts, cost, benefits, perTotal and
 * optional color; not Serializable.
 */
package com.dorsaren.makipos.data.entity

data class SaleCategoryReportResponse(
    val name: String,
    val quantity: Int,
    val totalBenefits: Float,
    val salesAmount: Float,
    val backgroundColor: String?,
    val perTotal: Float,
    val id: String,
    val costTotal: Float
)
