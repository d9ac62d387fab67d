/*
 * Wraps a list of company expense lines with their total as a String.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

data class MyExpenses(
    val expenseCompany: List<ExpenseCompany>,
    @SerializedName("amounTotal")
    val amountTotal: String
)
