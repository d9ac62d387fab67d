/*
 * Feeds each value from the session's resultFlow into a new PaymentTypeCollector and suspends the
 * caller until that flow completes or the coroutine is cancelled.
 */
package app.ui.payment2

import android.content.Context
import app.flow.ImagePickerSession
import app.sales3.CheckoutViewModel

public class CollectPaymentsSuspend(
    private val session: ImagePickerSession,
    private val viewModel: CheckoutViewModel,
    private val context: Context
) {
    public suspend operator fun invoke() {
        session.resultFlow.collect(PaymentTypeCollector(viewModel, context))
    }
}
