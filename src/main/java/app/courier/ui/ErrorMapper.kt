/*
 * Emits a caught flow error as Output.Error, so the flow ends with a value instead of rethrowing.
 */
package app.courier.ui

import com.dorsaren.makipos.app.courier.entities.Output
import kotlinx.coroutines.flow.FlowCollector

internal object ErrorMapper {

    suspend fun mapError(
        collector: FlowCollector<Output<Nothing>>,
        error: Throwable,
    ) {

        collector.emit(
            Output.Error(
                error as Exception
            )
        )
    }
}
