/*
 * Serializable cash box record whose getBalance puts the currency symbol before the end amount
 * minus the start amount.
 */
package com.dorsaren.makipos.data.entity

import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import java.io.Serializable
import java.util.Date

data class CashBoxListEntity(
    val id: Int = 0,
    val closedAt: Date? = null,
    val dateOpened: Date? = null,
    val createdAt: String? = null,
    val hashOffline: String? = null,
    val employee: EmployeeResponse? = null,
    val startAmount: Float? = null,
    val endAmount: Float? = null,
    val cash: Cash? = null,
    val currencySymbol: String? = null
):Serializable{

        /**
         * A missing amount counts as zero, so end 150.5 and start 100 with symbol "$" give "$
         * 50.50", using the default locale's decimal separator.
         */
        fun getBalance(): String {
            return "$currencySymbol ${String.format("%.2f", ((endAmount ?: 0f) - (startAmount ?: 0f)))}"
        }


    data class Cash(
        val id: Int?,
        val code: String,
        val name: String?,
    ):Serializable
}
