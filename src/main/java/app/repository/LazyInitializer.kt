package app.repository

/**
 * Attendance mark made by a fingerprint check: IN when the entry was registered, OUT when the
 * check updated an open attendance.
 */
enum class LazyInitializer {
    IN,
    OUT
}
