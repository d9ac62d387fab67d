package app.ui.payment2

import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.compose.screens.DeferredAction
import app.flow.ScreenCollector
import kotlinx.coroutines.CoroutineScope

public class ObserveStateSuspend(
    private val drawerState: DrawerState,
    private val params: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while the flow is collected; the scope argument is never read.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        Ec.x0_2.l(snapshotFlow(DeferredAction(drawerState, 16))).collect(ScreenCollector(1, params))
    }
}
