package app.supplier

import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester

internal class DebouncedActionLambda(
    private val runner: FocusRequester
) {
    public suspend fun run(): Unit {
        // runner.requestFocus() runs only after 500 ms. Cancelling the coroutine before then skips it.
        delay(500L)
        runner.requestFocus()
    }
}
