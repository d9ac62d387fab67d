/*
 * Product details for one warehouse: stock level, minimum and maximum stock, and string-keyed
 * prices.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills warWarehouseProductId from the JSON key spelled as in its annotation.
 */
data class WarehouseProductDetail(
    val stockWarehouse: Float,
    val minStock: Float,
    val maxStock: Float,
    val priceList: Map<String, PriceEntity>,
    val brandId: Int,
    val id: Int,
    val name: String,
    val code: String,
    val companyId: Int,
    val urlLogo: String?,
    @SerializedName("warWarhouseProductId")
    val warWarehouseProductId: Int,
    val flagActive: Int
)
