/*
 * Holds one product line of an order as plain data (identity, warehouse, unit conversion, price,
 * discount and tax figures, plus optional extra information) and implements Serializable so a
 * whole instance can go through Java serialization.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

/**
 * Only discount, taxes, additionalInformation and commentary have defaults; discount defaults to
 * 0f but still accepts an explicit null.
 */
data class OrderProductRaw(
    val productId: Int,
    val discount: Float? = 0f,
    val quantity: Float,
    val warehouseId: Int,
    val warehouseName: String?,
    val productCode: String?,
    val productName: String?,
    val productImage: String?,
    val brandId: Int?,
    val brandName: String?,
    val categoryId: Int?,
    val categoryName: String?,
    val unitId: String?,
    val unitName: String?,
    val alternateCode: List<String>?,
    val unitQuantity: Float?,
    val unitConversion: Float?,
    val unitCode: String?,
    val stockQuantity: Float?,
    val salePrice: Float?,
    val priceCost: Float?,
    val discountPercentage: Float?,
    val description: String?,
    val taxes: List<OrderProductTaxesRaw>? = null,
    val codeTaxes: String?,
    val subtotalWithoutTax: Float,
    val tax: Float,
    val taxAmount: Float,
    val flagFree: Boolean,
    val freeAmount: Float,
    val additionalInformation: AdditionalInformation? = null,
    val commentary: String? = null
) : Serializable {

    /**
     * Also Serializable, since serializing the outer object writes this nested value too.
     */
    data class AdditionalInformation(
        val attributes: List<AttributeDetailRaw>? = emptyList(),
        val dynamicFields: Map<String, Float>? = null
    ) : Serializable

}
