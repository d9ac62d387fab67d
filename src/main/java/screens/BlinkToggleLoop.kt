package screens

import kotlinx.coroutines.delay

suspend fun BlinkToggleLoop(state: Z.c0_2) {
    while (true) {
        delay(7500L)
        // state must hold a Boolean or the cast throws; the flip repeats every 7.5 seconds until
        // cancelled.
        state.value = (state.value as Boolean).not()
    }
}
