package app.cashbox

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

class StateCollector(private val fragment: CashBoxListFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // Each new PagingData from cashBoxStateFlow replaces the one being submitted.
        fragment.viewModel.cashBoxStateFlow.collectLatest { item -> CashItemCollector(fragment).invoke(item) }
    }
}
