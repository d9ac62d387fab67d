/*
 * Supplier record with contact details and a map of currency balances keyed by string.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

data class SupplierResponse(
    val id: Int,
    val name: String?,
    val code: String?,
    val phone: List<String>?,
    val contactName: String?,
    val documentNumber: String?,
    val commercialName: String?,
    val accountingCode: String?,
    val address: String?,
    val email: String?,
    val flagTypePerson: Int,
    val currencyAmount: Map<String, CurrencyAmount>,
    val debtAmount: Float? = 0F
) {
    /**
     * Balance for one currency entry, where debt and disburse are text and amount is a Float.
     */
    data class CurrencyAmount(
        val debt: String,
        val amount: Float,
        val symbol: String,
        val disburse: String?
    ) : Serializable
}
