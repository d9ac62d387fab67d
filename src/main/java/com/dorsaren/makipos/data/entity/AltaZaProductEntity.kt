/*
 * Holds one product line of an order: the product's identity, its unit, its quantity as a Float,
 * and an optional warehouse.
 */
package com.dorsaren.makipos.data.entity

data class AltaZaProductEntity(
    val id:Int,
    val productId:Int,
    val productCode:String,
    val productName:String,
    val unitName:String?,
    val quantity:Float,
    val warehouseId:Int?,
    val warehouseName:String?
)
