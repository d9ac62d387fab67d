/*
 * Runs the suspend transform and emits its result; any failure propagates to the caller.
 */
package ui.async

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.transformAndEmit(transform: suspend () -> Any?) {
    emit(transform())
}
