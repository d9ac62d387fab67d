package state

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import ui.async.StateCollector
import ui.async.StateMergingFlow
import ui.async.emitLoading

/**
 * The load state of source, shared in scope: AsyncLoading first, then AsyncData for each value or
 * AsyncError when the load fails. refresh() runs the load again; each new state is merged with the
 * last one as config says.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ScopedStateFlow<out T>(
    source: Flow<T>,
    scope: CoroutineScope,
    started: SharingStarted,
    config: StateFlowConfig
) : StateFlow<ResultState<T>> {

    private val trigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(Unit) }
    private val lastState = MutableStateFlow<ResultState<*>?>(null)

    @Suppress("UNCHECKED_CAST")
    private val state: StateFlow<ResultState<T>> = trigger.transformLatest<Unit, ResultState<*>> {
        val out = StateMergingFlow(this, lastState, config.keepPrevious)
        out.emitLoading()
        try {
            source.collect { out.emit(AsyncData(it)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            out.emit(AsyncError<T>(e))
        }
    }.onEach { StateCollector(lastState)(it) }.stateIn(scope, started, AsyncLoading<T>()) as StateFlow<ResultState<T>>

    override val value: ResultState<T>
        get() = state.value

    override val replayCache: List<ResultState<T>>
        get() = state.replayCache

    override suspend fun collect(collector: FlowCollector<ResultState<T>>): Nothing = state.collect(collector)

    /** Runs the load again; the last data stays while it runs. */
    fun refresh() {
        trigger.tryEmit(Unit)
    }
}
