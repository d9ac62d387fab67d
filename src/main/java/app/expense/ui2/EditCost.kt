/*
 * Holds an editable cost's id, name, amount text and submit action.
 */
package app.expense.ui2

data class EditCost(
    val id: Int,
    val name: String,
    val amount: String,
    val onSubmit: SubmitAction,
) : EditableItem
