/*
 * Feeds installment totals into the fragment's onPaymentTotalsUpdated only while its view is
 * STARTED; collection restarts after each stop, and observe suspends until the view is destroyed.
 */
package app.currency

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateObserver(
    private val fragment: OrderCreateFragment
) {
    suspend fun observe() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.installmentsFlow.flow.collect(fragment::onPaymentTotalsUpdated)
        }
    }
}
