package app.mellevik

/** The income / expense buttons' actions under the names PieChartBindingImpl posts. */
typealias IncomeAction = LaunchIncome

typealias ExpenseAction = LaunchExpense

/** The delayed runnable of the summary screen under the name DispatchFunction builds (kind 1 prints the report). */
typealias DeferredAction = BindingEnabler
