package app.ui.orderfilter

import androidx.navigation.NavController
import app.density.StringUtils
import java.util.Date

/**
 * Opens an employee's attendance report. The dates go in as epoch milliseconds and hours exactly
 * as given (AttendanceEmployeeArgs reads them back); app.attendance.AttendanceRequest is its
 * reference.
 */
fun NavController.navigateToAttendanceEmployee(employeeId: Int, startDate: Date, endDate: Date, hours: String) {
    var route = StringUtils.replace(
        "attendance/{employeeId}/employee?startDate={startDate}&endDate={endDate}&hours={hours}",
        "{employeeId}",
        employeeId.toString()
    )
    route = StringUtils.replace(
        StringUtils.replace(StringUtils.replace(route, "{startDate}", startDate.time.toString()), "{endDate}", endDate.time.toString()),
        "{hours}",
        hours
    )
    navigate(route, null)
}
