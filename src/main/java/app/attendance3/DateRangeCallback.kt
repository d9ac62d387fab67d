package app.attendance3

import java.util.Date

/** Receives the (from, to) dates of a range picked in the date range picker (app.listeners.SwitchLambda kind 4). */
typealias DateRangeCallback = (Pair<Date, Date>) -> Unit
