package com.dorsaren.makipos.data.rest.entity.raw

/** Body of the deletion of products: their ids. */
class ProductDeleteRaw {
    var productsId: List<Int> = emptyList()
}
