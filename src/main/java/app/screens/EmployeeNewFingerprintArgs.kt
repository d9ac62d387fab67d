/*
 * Holds the employeeId navigation argument read from a SavedStateHandle, and a missing key throws.
 */
package app.screens

import androidx.lifecycle.SavedStateHandle

data class EmployeeNewFingerprintArgs(
    val employeeId: Int,
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<Int>("employeeId")!!,
    )
}
