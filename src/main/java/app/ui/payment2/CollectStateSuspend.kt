/*
 * Suspends while collecting the view model's processResultFlow, handing each emitted value to a
 * CollectorAdapter built with 27, the activity and the context.
 */
package app.ui.payment2

import android.content.Context
import app.flow.CollectorAdapter
import base.BaseActivity
import app.sales3.CheckoutViewModel

public class CollectStateSuspend(
    private val viewModel: CheckoutViewModel,
    private val activity: BaseActivity,
    private val context: Context
) {
    public suspend operator fun invoke() {
        viewModel.processResultFlow.collect(CollectorAdapter(27, activity, context))
    }
}
