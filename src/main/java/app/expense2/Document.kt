/*
 * Wraps one ExpenseEntity so it can be shown as a ListItem.
 */
package app.expense2

import com.dorsaren.makipos.data.entity.ExpenseEntity

data class Document(
    val expense: ExpenseEntity
) : ListItem
