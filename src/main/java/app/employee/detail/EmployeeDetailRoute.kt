package app.employee.detail

import app.orders.compose.EmployeeDetailRouteSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Navigation route of the employee detail screen; its serializer is EmployeeDetailRouteSerializer.
 */
@Serializable(with = EmployeeDetailRouteSerializer::class)
data class EmployeeDetailRoute(val employeeId: Int) {

    /** The serializer's constructor: seen0 marks the fields it read (bit 0, employeeId). */
    constructor(seen0: Int, employeeId: Int, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) : this(employeeId)

    /** The employee id under the name the detail view model and its updater read. */
    val id: Int get() = employeeId

    companion object {
        /** The serializer the navigation library looks up on the companion. */
        fun serializer(): KSerializer<EmployeeDetailRoute> = EmployeeDetailRouteSerializer
    }
}
