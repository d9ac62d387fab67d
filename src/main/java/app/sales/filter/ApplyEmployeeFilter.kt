package app.sales.filter

import kotlinx.coroutines.CoroutineScope as I_2

/**
 * Suspend step that copies the chosen employee ids into the view model state.
 */
class ApplyEmployeeFilter(
    val viewModel: ClientViewModel,
    val filterState: SalesDocumentFilter
) : suspend (I_2) -> Unit {
    override suspend fun invoke(scope: I_2) {
        // Replaces only employeeIds; copy keeps every other state field.
        viewModel.state = viewModel.state.copy(
            employeeSelected = filterState.employeeId
        )
    }
}
