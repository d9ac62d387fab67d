package app.cashbox

import androidx.lifecycle.p
import kotlinx.coroutines.CoroutineScope

class LifecycleListCollector(private val fragment: CashBoxListFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // Same wrapping as LifecycleStateCollector, applied to ListCollector's pipeline.
        fragment.p { with(ListCollector(fragment)) { invoke() } }
    }
}
