/*
 * Flips a Boolean state every 7.5 seconds until the coroutine is cancelled; a value that is not a
 * Boolean throws ClassCastException on the first flip.
 */
package screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun BlinkToggleLoop(state: MutableState<Any?>) {
    while (true) {
        delay(7500L)
        state.value = (state.value as Boolean).not()
    }
}
