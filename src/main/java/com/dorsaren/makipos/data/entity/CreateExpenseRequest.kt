/*
 * Request body whose Gson serialization writes the expense and warehouse ids as snake_case keys
 * next to the amount.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

data class CreateExpenseRequest(
    @SerializedName("expense_id")
    val expenseId: Int,
    val amount: Float,
    @SerializedName("warehouse_id")
    val warehouseId: Int
)
