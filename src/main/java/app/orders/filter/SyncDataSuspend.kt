package app.orders.filter

import S.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps syncSource.e() as a suspend block run with a CoroutineScope receiver.
 */
private class SyncDataSuspend(
    private val syncSource: d2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        syncSource.e()
    }
}
