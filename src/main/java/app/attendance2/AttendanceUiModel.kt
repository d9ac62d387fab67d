/*
 * Holds one attendance row as display-ready strings for the attendance list.
 */
package app.attendance2

data class AttendanceUiModel(
    val date: String,
    val startTime: String,
    val endTime: String,
    val hours: String
)
