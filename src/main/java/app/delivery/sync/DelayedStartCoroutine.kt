package app.delivery.sync

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the suspending action of [syncRepository] once.
 */
internal class DelayedStartCoroutine(
    private val syncRepository: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Called once per invocation, with no retry or repeat.
        syncRepository.show()
    }
}
