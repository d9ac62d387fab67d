package com.dorsaren.makipos.data.entity

import java.io.Serializable

/**
 * Destination stock entity with its price list
 */
data class StocksDestEntity(
    val stock: Float,
    val productId: Int,
    val autocomplete: String?,
    val code: String?,
    val id: Int,
    val brandId: Int,
    var priceList: Map<String, PriceEntity>? = HashMap()
) : Serializable
