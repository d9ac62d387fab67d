/*
 * Suspend function object that copies filterState.employeeId into viewModel.state as
 * employeeSelected, replacing state with a modified copy.
 */
package app.sales.filter

import kotlinx.coroutines.CoroutineScope

class ApplyEmployeeFilter(
    val viewModel: ClientViewModel,
    val filterState: SalesDocumentFilter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state = viewModel.state.copy(
            employeeSelected = filterState.employeeId
        )
    }
}
