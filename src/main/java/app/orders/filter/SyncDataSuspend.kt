package app.orders.filter

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps syncSource.show() as a suspend block run with a CoroutineScope receiver.
 */
private class SyncDataSuspend(
    private val syncSource: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        syncSource.show()
    }
}
