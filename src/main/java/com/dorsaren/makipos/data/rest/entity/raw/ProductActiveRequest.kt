/*
 * Holds one warProductId and its flagActive value, both required and non-nullable.
 */
package com.dorsaren.makipos.data.rest.entity.raw

data class ProductActiveRequest(
    val warProductId: Int,
    val flagActive: Boolean
)
