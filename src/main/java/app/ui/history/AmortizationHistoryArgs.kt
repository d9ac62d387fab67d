package app.ui.history

import androidx.lifecycle.SavedStateHandle

/**
 * The navigation arguments of the amortization history: whose amortizations are listed (no id
 * lists them all) and the name shown for them, under the history route's keys (NavGraphRoutes).
 */
internal data class AmortizationHistoryArgs(
    val employeeId: Int?,
    val employeeName: String
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        employeeId = savedStateHandle.get<Int>("supplierAmortizationId"),
        employeeName = savedStateHandle.get<String>("name") ?: ""
    )
}
