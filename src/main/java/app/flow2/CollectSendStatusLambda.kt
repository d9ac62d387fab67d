package app.flow2

import app.compose.material.VmDeps
import kotlinx.coroutines.CoroutineScope

class CollectSendStatusLambda(
    private val viewModel: EmployeeSearchViewModel,
    private val host: VmDeps,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0, so only error states from selected produce a message.
        viewModel.selected.collect(SendStatusCollector(host, 0))
    }
}
