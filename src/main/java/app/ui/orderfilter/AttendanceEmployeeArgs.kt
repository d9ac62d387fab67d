/*
 * Carries navigation arguments for an employee attendance screen, rebuilt from a saved-state
 * handle.
 */
package app.ui.orderfilter

import androidx.lifecycle.SavedStateHandle
import java.util.Date

data class AttendanceEmployeeArgs(
    val employeeId: Int,
    val startDate: Date,
    val endDate: Date,
    val hours: String
) {
    /**
     * The id and both dates are required and fail with IllegalStateException when absent; dates
     * arrive as epoch milliseconds, and a missing hours value becomes empty.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        employeeId = checkNotNull(savedStateHandle["employeeId"]),
        startDate = Date(checkNotNull(savedStateHandle.get<Long>("startDate"))),
        endDate = Date(checkNotNull(savedStateHandle.get<Long>("endDate"))),
        hours = savedStateHandle.get<String>("hours") ?: ""
    )
}
