package app.orders.filter

import S.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps refreshSource.c() as a suspend block run with a CoroutineScope receiver.
 */
private class RefreshDataSuspend(
    private val refreshSource: d2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        refreshSource.c()
    }
}
