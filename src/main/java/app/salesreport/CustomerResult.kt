package app.salesreport

/**
 * What the checkout's customer selection emits (CheckoutViewModel.customerSelected: a SelectedCustomer, or another
 * value when no customer is chosen); EventCollector kind 9 acts only on a SelectedCustomer.
 */
typealias CustomerResult = Any
