/*
 * Helper that emits a single Output.Loading into the given flow collector and nothing else.
 */
package launcher

import com.dorsaren.makipos.app.courier.entities.Output
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector {
    suspend operator fun invoke(collector: FlowCollector<Output<List<Any>>>) {
        // Just emit loading state
        collector.emit(Output.Loading)
    }
}
