package screens

import kotlinx.coroutines.delay

// Switches the pager between its first two pages every 7.5 seconds
suspend fun PollingLambda(pagerState: J.e_2) {
    // Never returns, so it only stops when the coroutine is cancelled during delay.
    while (true) {
        delay(7500L)
        J.I_2.g(pagerState, if (pagerState.j() == 0) 1 else 0)
    }
}
