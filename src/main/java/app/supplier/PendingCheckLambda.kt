/*
 * Hides the software keyboard once state holds a successful result, waiting 250 ms in a coroutine
 * launched in scope so that run returns at once.
 */
package app.supplier

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.async.ResultState

internal class PendingCheckLambda(
    private val scope: CoroutineScope,
    private val state: MutableState<ResultState<*>?>,
    private val onDone: SoftwareKeyboardController?
) {
    public fun run() {
        val value = state.value
        if (value != null && value.isSuccess) {
            // Only acts on a successful result, and only after a short delay
            scope.launch {
                // If scope is cancelled during this wait, hide is never called.
                delay(250L)
                if (onDone != null) {
                    (onDone as SoftwareKeyboardController).hide()
                }
            }
        }
        return
    }
}
