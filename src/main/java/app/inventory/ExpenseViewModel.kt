package app.inventory

/** The view model RecreateItemsCoroutine is built with: the serial count's (app.purchase2.seriesLoadLambda). */
typealias ExpenseViewModel = app.delivery.sync.InventoryViewModel
