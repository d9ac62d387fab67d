/*
 * Immutable data class holding a purchase document with its line details, payments and
 * transactions, plus an optional nested record of advances.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.util.Date

/**
 * Several nullable strings default to non-null values, but callers can still pass null explicitly.
 * Each time `dateOnline` is omitted, it is computed from the current epoch milliseconds.
 */
data class PurchaseDocumentRaw(
    val amount: Float,
    val currency: String,
    val dateDocument: String,
    val details: List<PurchaseDocumentDetailRaw>,
    val documentNumber: String? = "-",
    val flagIncomeStatus: Boolean = true,
    val number: String? = "",
    val paymentMethodId: Int = 2,
    val serie: String? = "",
    val subTotal: Float = 0f,
    val supplierId: Int,
    val taxes: Float = 0f,
    val warehouseId: Int,
    val discountAmount: Float = 0f,
    val dateOnline: String = System.currentTimeMillis().toString(),
    val entityStateId: Int = 3,
    val subsidiaryId: Int,
    val typeBilling: Int = 1,
    val totalWithoutWithholding: Float,
    val exchangeRate: Float = 0f,
    val cashId: Int,
    val detailsPayments: List<DetailsPaymentRaw>,
    val transactions: List<TransactionRaw>,
    val additionalInformation: AdditionalInformation?,
    val dateIncome: Date? = null,
    val urlImages: List<String>? = null
) {
    data class AdditionalInformation(
        val advances: Float
    )
}
