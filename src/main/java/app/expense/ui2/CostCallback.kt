package app.expense.ui2

/**
 * Callback that saves an expense amount; [FunctionWrapper] adapts a function to it.
 */
interface CostCallback
