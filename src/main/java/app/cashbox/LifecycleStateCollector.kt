package app.cashbox

import androidx.lifecycle.p
import kotlinx.coroutines.CoroutineScope

class LifecycleStateCollector(private val fragment: CashBoxListFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // Runs StateCollector inside fragment.p, building a new one each run.
        fragment.p { with(StateCollector(fragment)) { invoke() } }
    }
}
