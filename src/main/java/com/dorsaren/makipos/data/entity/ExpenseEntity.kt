/*
 * Holds one expense with its type and closing ids, dates, amount and optional details.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable
import java.util.Date

/**
 * Only the four optional fields have defaults; because it is Serializable, a non-null typeExpense
 * must serialize too.
 */
data class ExpenseEntity(
    val id: Int,
    val purTypeExpenseId: Int,
    val salCashDeskClosingId: Int,
    val name: String? = null,
    val description: String? = null,
    val expenseDate: Date,
    val dateEmission: Date,
    val amount: Float,
    val urlImage: String? = null,
    val typeExpense: TypeExpenseEntity? = null
): Serializable
