package app.cashbox

import Ec.h
import kotlinx.coroutines.CoroutineScope

class StateCollector(private val fragment: CashBoxListFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // cashBoxStateFlow goes to h, with a block that submits each item.
        h(fragment.viewModel.cashBoxStateFlow) { item -> CashItemCollector(fragment).invoke(item) }
    }
}
