/*
 * Holds one product's stock in a warehouse and implements Serializable for Java serialization.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

/**
 * urlImage is the only nullable field.
 */
data class PAWarehouseProduct(
    val name: String,
    val productCode: String,
    val urlImage: String?,
    val warehouseName: String,
    val warehouseCode: String,
    val stock: Float,
    val warehouseId: Int,
    val id: Int,
) : Serializable
