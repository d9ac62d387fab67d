/*
 * Models one company expense line read from JSON; amount stays a String, not a number.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

data class ExpenseCompany(
    @SerializedName("id_expense_company")
    val idExpenseCompany: Int,
    val position: Int,
    val description: String,
    val amount: String,
    @SerializedName("expense_id")
    val expenseId: Int
)
