/*
 * Suspends while collecting the view model's messageFlow into a MessageCollector created with the
 * context and 2.
 */
package app.ui.payment2

import android.content.Context
import app.flow.MessageCollector
import app.sales3.CheckoutViewModel

public class CollectSuspend(
    private val viewModel: CheckoutViewModel,
    private val context: Context
) {
    public suspend operator fun invoke() {
        viewModel.messageFlow.collect(MessageCollector(context, 2))
    }
}
