/*
 * Each invocation launches a coroutine that raises isRefreshing, calls onRefresh, waits 500 ms and
 * then clears the flag.
 */
package app.compose.dealforms

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RefreshAction(
    private val scope: CoroutineScope,
    private val onRefresh: () -> Unit,
    private val isRefreshing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isRefreshing.value = true
            onRefresh()
            // onRefresh is a plain function, so this fixed delay keeps the flag true for at least
            // 500 ms.
            delay(500)
            isRefreshing.value = false
        }
    }
}
