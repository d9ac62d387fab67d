package app.employee2

import androidx.lifecycle.SavedStateHandle

/** Args de huella del empleado, leídos del SavedStateHandle. */
data class EmployeeFingerprintArgs(val employeeId: Int) {
    /**
     * Throws a NullPointerException when the handle has no "employeeId" entry.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(savedStateHandle.get<Int>("employeeId")!!)
}
