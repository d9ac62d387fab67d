/*
 * Runs ListCollector only while the fragment is at least started, and suspends it below that
 * state.
 */
package app.cashbox

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

class LifecycleListCollector(private val fragment: CashBoxListFragment) {
    suspend operator fun CoroutineScope.invoke() {
        fragment.whenStarted { with(ListCollector(fragment)) { invoke() } }
    }
}
