/*
 * Entry tied to ccDocumentId with amounts, expiration date and status; only typePaymentId and
 * number accept null.
 */
package com.dorsaren.makipos.data.entity

data class DetailQuotaSupplier (
    val id: Int,
    val ccDocumentId: Int,
    val amount: Int,
    val amountPayment: Int,
    val expirationDate: String,
    val typePaymentId: Int?,
    val status: Int,
    val createdAt: String,
    val number: Int?,
    val statusName: String
)
