/*
 * Watches the value that DeferredAction derives from drawerState through snapshotFlow. It sets
 * params to null each time that value changes to DrawerValue.Closed.
 */
package app.ui.payment2

import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.compose.screens.DeferredAction
import androidx.compose.material.DrawerValue
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope

public class ObserveStateSuspend(
    private val drawerState: DrawerState,
    private val params: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read. Collection suspends for as long as the snapshot flow runs,
     * and distinctUntilChanged passes a run of equal values through only once.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        // Closing the drawer clears the chosen payment type (GUESS: the lost collector's rule).
        snapshotFlow(DeferredAction(drawerState, 16)).distinctUntilChanged().collect { if (it == DrawerValue.Closed) params.value = null }
    }
}
