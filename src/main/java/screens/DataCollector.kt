package screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun collectData(
    pagerState: PagerState,
    state: MutableState<Any?>
) {
    // Suspends until collection ends, and each emitted page goes into state.
    snapshotFlow { pagerState.currentPage }.collect { state.value = it }
}
