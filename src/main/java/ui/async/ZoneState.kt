package ui.async

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import state.ScopedStateFlow

/**
 * The data of a load ([async]) as a plain state: the loaded value, or null while nothing has
 * loaded (or the load failed without earlier data).
 */
class ZoneState<T>(val async: ScopedStateFlow<T>) : StateFlow<T?> {

    override val value: T?
        get() = async.value.data

    override val replayCache: List<T?>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T?>): Nothing {
        async.map { it.data }.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
