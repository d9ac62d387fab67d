/*
 * Data-only request body for updating a product: a wrapper carries warehouse, brand and price-list
 * fields, and nests the product's own fields and its image entries.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import com.dorsaren.makipos.data.entity.ConversionEntity
import com.dorsaren.makipos.data.model.Price

/**
 * Arguments without defaults must be passed explicitly, including the nullable brand and
 * price-list ids; the cms codes, unitId, categoryId and flagEditAll may be omitted.
 */
data class ProductUpdateRequest(
    val brandSpId: Int?,
    val brandId: Int?,
    val warehouseId: Int,
    val salPriceListId: Int?,
    val priceList: Map<String, Price>,
    val product: Product,
    val cmsUnitCode: String? = null,
    val cmsCategoryCode: String? = null,
    val cmsBrandCode: String? = null,
    val unitId: Int? = null,
    val categoryId: Int? = null,
    val flagEditAll: Boolean = false
) {
    /**
     * Only name is required; every other field defaults to null.
     */
    data class Product(
        val code: String? = null,
        val alternateCode: List<String>? = null,
        val description: String? = null,
        val name: String,
        val urlImage: String? = null,
        val price: Float? = null,
        val images: List<Images>? = null,
        val conversions: Map<String, ConversionEntity>? = null,
        val cost: Float? = null,
        val flagTaxCost: Boolean? = null,
        val taxes: List<ProductFastRaw.TaxesRaw>? = null
    )

    /**
     * id is nullable but has no default; fromApp defaults to true and flagDelete to false.
     */
    data class Images(
        val id: Int?,
        val name: String,
        val urlImage: String,
        val fromApp: Boolean = true,
        val flagPrincipal: Boolean,
        val flagDelete: Boolean = false
    )
}
