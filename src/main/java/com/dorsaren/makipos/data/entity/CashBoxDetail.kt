/*
 * Models one cash box movement with its amount, concept and timestamp, plus optional nested
 * transaction details, a comment and a linked sales document.
 */
package com.dorsaren.makipos.data.entity

import com.dorsaren.makipos.data.rest.entity.response.SalesDocumentResponse
import java.util.Date

data class CashBoxDetail(
    val id: Int,
    val amount: Float,
    val concept: String,
    val transaction: Transaction?,
    val createdAt: Date,
    val additionalInformation: AdditionalInformation?,
    val saleDocument: SalesDocumentResponse?,
    val currencySymbol: String?,
    val typeMovementName: String?,
    val salSaleDocumentsId: Int?,
) {
    data class AdditionalInformation(
        val currencySymbol: String?,
        val comment: String?,
    )

    /**
     * Payment type and module are non-null whenever a transaction exists.
     */
    data class Transaction(
        val typeMovementName: String?,
        val currencySymbol: String?,
        val typePayment: TypePayment,
        val module: Module,
        val salSaleDocumentsId: Int?,
    )

    data class Module(
        val name: String,
    )

    data class TypePayment(
        val name: String,
    )
}
