/*
 * Runs StateCollector's paged-data submission only while the fragment is at least started, and
 * suspends it otherwise.
 */
package app.cashbox

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

class LifecycleStateCollector(private val fragment: CashBoxListFragment) {
    suspend operator fun CoroutineScope.invoke() {
        fragment.whenStarted { with(StateCollector(fragment)) { invoke() } }
    }
}
