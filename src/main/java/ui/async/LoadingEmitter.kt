/*
 * Emits a default AsyncLoading with no data into the collector.
 */
package ui.async

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultState<*>>.emitLoading() {
    emit(AsyncLoading<Nothing>())
}
