package app.expense.ui2

/**
 * An action offered on the expenses screen: create a new expense or act on a selected one.
 */
sealed interface CostAction
