package app.delivery.sync

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs the suspending action of [syncRepository] once.
 */
internal class DelayedStartCoroutine(
    private val syncRepository: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    /** The launch form (DeferredAction kind 6); the completion is not used. */
    constructor(syncRepository: ModalBottomSheetState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(syncRepository)

    override suspend fun invoke(scope: CoroutineScope) {
        // Called once per invocation, with no retry or repeat.
        syncRepository.show()
    }
}
