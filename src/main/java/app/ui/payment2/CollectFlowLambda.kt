/*
 * Suspends while it feeds every event from the view model's stream into an EventCollector bound to
 * the activity.
 */
package app.ui.payment2

import app.sales3.CheckoutViewModel
import app.salesreport.EventCollector
import base.BaseActivity

class CollectFlowLambda(
    private val viewModel: CheckoutViewModel,
    private val callback: BaseActivity,
) {
    suspend fun invoke() {
        viewModel.eventFlow.collect(
            EventCollector(callback, 11),
        )
    }
}
