/*
 * Wraps a collector so each emitted state is first merged with lastState, or passed on unchanged
 * when no state exists yet. The class only reads lastState and never updates it.
 */
package ui.async

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector

internal class StateMergingFlow(
    private val flow: FlowCollector<ResultState<*>>,
    private val lastState: MutableStateFlow<ResultState<*>?>,
    private val keepPrevious: Boolean
) : FlowCollector<ResultState<*>> {

    override suspend fun emit(value: ResultState<*>) {
        val state = lastState.value?.let {
            value.merge(previous = it, keepPrevious = keepPrevious)
        } ?: value
        flow.emit(state)
    }
}
