/*
 * Describes one unit-of-measure conversion for a product. uuid defaults to a fresh random value,
 * so otherwise identical instances compare unequal.
 */
package com.dorsaren.makipos.data.model

import java.io.Serializable
import java.util.UUID

data class ProductConversion(
    val uuid:UUID = UUID.randomUUID(),
    val conversionId:Int,
    val conversionName:String,
    val conversionCode:String,//código de unidad de medida
    val conversionQuantity:Float,
    val quantity:Float,
):Serializable
