package com.dorsaren.makipos.data.rest.entity.raw

/**
 * One product line of a purchase document. expiredDate is "yyyy-mm-dd" or null.
 */
data class PurchaseDocumentDetailRaw(
    val costTotalItem: Float,
    val taxTotalItem: Float,
    val costUnitaryItem: Float,
    val quantity: Float,
    val brandId: Int,
    val category: String?,
    val productId: Int,
    val comSubsidiaryStorageId: Int,
    val taxCost: Float,
    val activated: Int,
    val unit: String,
    val unitName: String,
    val unitCode: String,
    val unitConversion: Float,
    val conversionFactorSelected: Float,
    val expiredDate: String?,
    val fullName: String,
    val subtotal: Float,
    val flagPresent: Boolean
)
