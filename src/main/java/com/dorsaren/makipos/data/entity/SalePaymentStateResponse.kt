/*
 * Carries sale payment figures as Float values: costs, finalized, total, totalIgv and benefits.
 */
package com.dorsaren.makipos.data.entity

data class SalePaymentStateResponse(
    val costsTotal: Float,
    val finalized: Float,
    val total:Float,
    val totalIgv:Float,
    val totalBenefits: Float
)
