package app.orders.filter

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps refreshSource.hide() as a suspend block run with a CoroutineScope receiver.
 */
private class RefreshDataSuspend(
    private val refreshSource: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        refreshSource.hide()
    }
}
