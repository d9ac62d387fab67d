/*
 * Immutable row of one employee's reported position, shown on the location map.
 */
package app.location

data class EmployeeLocationUIModel(
    val fullName: String,
    val email: String,
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val date: String,
    val timestamp: Long,
    val role: String,
)
