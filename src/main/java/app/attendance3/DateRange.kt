package app.attendance3

import java.util.Date

/**
 * The movements screen's date range: start and end are inclusive dates, label is the preset the
 * range came from (null for the default range).
 */
data class DateRange(
    val start: Date,
    val end: Date,
    val label: String?
)
