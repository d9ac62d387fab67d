/*
 * The call suspends until the events flow completes or the coroutine is cancelled, handing each
 * event to an EventCollector built over sink.
 */
package app.compose.material

import app.salesreport.EventCollector

import app.interaction.EventSource
import app.selection.MutableSelectionSet

/**
 * Collects the events of [flowHolder] into [sink].
 */
class FlowCollectLambda(val flowHolder: EventSource, val sink: MutableSelectionSet<Any?>) {
    suspend operator fun invoke() {
        flowHolder.events.collect(EventCollector(sink, 0))
    }
}
