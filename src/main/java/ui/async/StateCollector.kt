package ui.async

import kotlinx.coroutines.flow.MutableStateFlow

class StateCollector(private val holder: MutableStateFlow<ResultState<*>?>) {

    // Remembers the latest state so later emissions can be merged with it
    suspend operator fun invoke(value: ResultState<*>) {
        // Only stores the value; nothing is emitted downstream from here.
        holder.value = value
    }
}
