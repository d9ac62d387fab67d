package screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

// Switches the pager between its first two pages every 7.5 seconds
suspend fun PollingLambda(pagerState: PagerState) {
    // Never returns, so it only stops when the coroutine is cancelled during delay.
    while (true) {
        delay(7500L)
        pagerState.animateScrollToPage(if (pagerState.currentPage == 0) 1 else 0)
    }
}
