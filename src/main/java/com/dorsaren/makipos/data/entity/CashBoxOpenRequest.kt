/*
 * Request value holding a currency, a terminal id and an optional opening balance string.
 */
package com.dorsaren.makipos.data.entity

data class CashBoxOpenRequest(
    val currency: String?,
    val terminalId: Int,
    val balanceWithOpening: String? = null
)
