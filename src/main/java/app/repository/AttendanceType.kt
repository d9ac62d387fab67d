package app.repository

/**
 * Attendance mark made by a fingerprint check: ENTRY when the entry was registered, EXIT when the
 * check updated an open attendance.
 */
enum class AttendanceType {
    ENTRY,
    EXIT
}
