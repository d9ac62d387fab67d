/*
 * Collects the view model's selectedEmployee flow through a kind-0 SendStatusCollector, so only
 * error states reach the scaffold's snackbar.
 */
package app.flow2

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

class CollectSendStatusLambda(
    private val viewModel: EmployeeSearchViewModel,
    private val host: ScaffoldState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.selectedEmployee.collect(SendStatusCollector(host, 0))
    }
}
