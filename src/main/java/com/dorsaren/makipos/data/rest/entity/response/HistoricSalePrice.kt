/*
 * Plain data record pairing a customer with a product line's prices, quantities, document number
 * and series. Only saleDocumentsId and documentId may be null.
 */
package com.dorsaren.makipos.data.rest.entity.response

data class HistoricSalePrice(
    val customerName: String,
    val customerDocumentNumber: String,
    val price: Float,
    val salePrice: Float,
    val quantity: Float,
    val unitQuantity: Float,
    val description: String,
    val productCode: String,
    val saleDocumentsId: Int?,
    val number: String,
    val serie: String,
    val createdAtRecord: String,
    val typeCode: String,
    val documentId: Int?
)
