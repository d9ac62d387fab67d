/*
 * Wraps the given throwable in Output.Error and emits it to the collector.
 */
package app.courier

import com.dorsaren.makipos.app.courier.entities.Output
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Output<*>>.`invoke`(
    error: Throwable
) {
    emit(Output.Error(error as Exception))
}
