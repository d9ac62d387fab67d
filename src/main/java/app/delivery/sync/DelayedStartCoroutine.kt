package app.delivery.sync

import S.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the suspending action of [syncRepository] once.
 */
internal class DelayedStartCoroutine(
    private val syncRepository: d2_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Called once per invocation, with no retry or repeat.
        syncRepository.e()
    }
}
