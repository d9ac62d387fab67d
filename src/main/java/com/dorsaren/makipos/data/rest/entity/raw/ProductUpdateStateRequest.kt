package com.dorsaren.makipos.data.rest.entity.raw

import com.dorsaren.makipos.data.model.Price

/**
 * Body of PUT products/{id} when a product is deactivated (ProductMenuListener and the product
 * detail ask first): the product's price lists, its taxes (both callers send none) and the
 * product with its new state.
 */
data class ProductUpdateStateRequest(
    val priceList: Map<String, Price>?,
    val taxes: List<ProductFastRaw.TaxesRaw>,
    val product: Product
) {
    /**
     * flagActive false with stateId 2 is the deactivated product the callers send.
     */
    data class Product(
        val flagActive: Boolean,
        val categoryId: Int?,
        val code: String?,
        val name: String?,
        val unitId: Int?,
        val stateId: Int
    )
}
