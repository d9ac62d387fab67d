/*
 * Pairs a list of product ids with warehouses, each warehouse wrapped in an object holding only
 * warehouseId.
 */
package com.dorsaren.makipos.data.rest.entity.raw

data class ProductAssignRequest(
    val products: List<Int>,
    val warehouses: List<Warehouse>
) {
    data class Warehouse(
        val warehouseId: Int
    )
}
