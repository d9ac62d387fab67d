package app.expense.ui2

/**
 * An item the expenses screen opens for editing.
 */
interface EditableItem
