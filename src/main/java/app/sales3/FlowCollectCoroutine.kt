/*
 * Suspends while collecting customerFlow into an EventCollector built with this view model and 9.
 */
package app.sales3

import app.salesreport.EventCollector

suspend fun CheckoutViewModel.flowCollectCoroutine() {
    customerFlow.collect(EventCollector(this, 9))
}
