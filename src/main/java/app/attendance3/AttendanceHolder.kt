package app.attendance3

import com.dorsaren.makipos.data.entity.AttendanceResponse
import com.dorsaren.makipos.data.model.EmployeeRealm

/**
 * One row of the attendance list: the employee and the hours the attendance report gives for them
 * (null when the report has no line for the employee). HoursComparator sorts rows by those hours.
 */
class AttendanceHolder(
    @JvmField val employee: EmployeeRealm,
    @JvmField val response: AttendanceResponse?
) {
    /** The row's attendance: the employee's id (the list's item key) and the hours worked. */
    val attendance: Attendance
        get() = Attendance(employee.id, response?.hours)

    class Attendance(val id: Int, val hours: String?)
}
