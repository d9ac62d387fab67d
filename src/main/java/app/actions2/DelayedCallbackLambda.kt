package app.actions2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal class DelayedCallbackLambda(
    private val onTimeout: FocusRequester
) {
    suspend operator fun invoke(): Unit {
        // Cancelling the coroutine during this 250 ms wait skips the focus request.
        delay(250L)
        onTimeout.requestFocus()
    }
}
