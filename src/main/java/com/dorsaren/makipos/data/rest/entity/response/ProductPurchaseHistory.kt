/*
 * Immutable purchase history row for one product, linked by productId and documentId.
 */
package com.dorsaren.makipos.data.rest.entity.response

/**
 * Amounts are Floats, and both timestamps stay unparsed strings, so no date format is checked
 * here.
 */
data class ProductPurchaseHistory(
    val id: Int,
    val name:String,
    val price:Float,
    val quantity:Float,
    val tax:Float,
    val number:String,
    val serie:String,
    val createdAt:String,
    val createdAtRecord:String,
    val productId:Int,
    val documentId:Int,
    val stock:Float,
    val total:Float,
    val taxAmount:Float,
    val unitPrice:Float
)
