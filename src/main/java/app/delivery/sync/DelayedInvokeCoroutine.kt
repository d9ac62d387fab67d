package app.delivery.sync

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 1.5 seconds, then runs the callback currently held in [screenState].
 */
internal class DelayedInvokeCoroutine(
    private val screenState: MutableState<() -> Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        // The callback is read after the delay, so one replaced during the wait is the one that
        // runs.
        screenState.value()
    }
}
