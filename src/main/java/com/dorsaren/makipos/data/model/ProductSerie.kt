/*
 * Plain serializable record of a serial number and its quantity for a product.
 */
package com.dorsaren.makipos.data.model

import java.io.Serializable

data class ProductSerie(
    val id:Int,
    val productId:Int,
    val quantity:Float,
    val serie:String,
):Serializable
