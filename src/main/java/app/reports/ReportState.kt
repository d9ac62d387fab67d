package app.reports

import app.onboarding2.OnBoardingListItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The filters of the attendance report (AppUtils.ReportScreen): the warehouse picked in the warehouse list (null = all)
 * and the date range, from the first day of the month to today until the date picker changes it.
 */
data class ReportState(
    val warehouse: OnBoardingListItem? = null,
    val startDate: Date = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time,
    val endDate: Date = Date()
) {
    /** GUESS: the button text when no warehouse is picked. */
    val warehouseName: String get() = warehouse?.name ?: "Todos los almacenes"

    val dateText: String
        get() {
            val format = SimpleDateFormat("dd/MM/yyyy")
            return "${format.format(startDate)} - ${format.format(endDate)}"
        }
}

/** One employee's worked hours in the report. */
data class EmployeeReportRow(val employeeId: Int, val name: String, val hours: String)
