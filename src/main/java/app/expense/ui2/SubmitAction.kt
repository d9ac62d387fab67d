package app.expense.ui2

/**
 * Action run when an edited expense amount is submitted.
 */
interface SubmitAction
