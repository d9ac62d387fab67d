/*
 * Holds expense-creation fields; expenseDate and dateEmission each default to a new Date taken
 * when the object is constructed.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.util.Date

data class CreateExpenseRequest(
    val typeExpenseCode: String,
    val code: String,
    val name: String,
    val description: String,
    val expenseDate: Date = Date(),
    val dateEmission: Date = Date(),
    val amount: Float,
    val currency: String,
    val supplierId: Int
) {
}
