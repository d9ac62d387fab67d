package app.actions2

import kotlinx.coroutines.delay

internal class DelayedCallbackLambda(
    private val onTimeout: Refresher
) {
    suspend operator fun invoke(): Unit {
        // Cancelling the coroutine during this 250 ms wait skips the refresh.
        delay(250L)
        onTimeout.refresh()
    }
}
