/*
 * Creates CashClosingFragment's SummaryViewModel from the fragment's current currency, the
 * dashboard flag and the closing id; the requested modelClass is ignored.
 */
package app.ui.listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.SummaryViewModel

class CashClosingViewModelFactory(
    val fragment: CashClosingFragment,
    val fromDashboard: Boolean,
    val cashClosingId: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SummaryViewModel(fragment.currency, fromDashboard, cashClosingId) as T
    }
}
