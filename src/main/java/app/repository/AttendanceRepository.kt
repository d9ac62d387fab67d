/*
 * Holds one of two attendance clients, picked by the constructor flag and created lazily on first
 * use, and casts it to the API type each call needs. Check-in first tries to register a
 * fingerprint and falls back to updating attendance, reporting which path ran. Both report methods
 * format a date range as UTC calendar days before querying, with the end pushed one day later.
 */
package app.repository

import app.api.AttendanceApi
import app.api.ApiFactory
import app.api.ExpenseApi
import com.dorsaren.makipos.data.entity.AttendanceEmployeeResponse
import com.dorsaren.makipos.data.entity.AttendanceResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class AttendanceRepository(flag: Int) {

    /** The attendance side (fingerprints, check-ins), as the attendance screens build it. */
    constructor() : this(0)

    /**
     * Flag 1 selects getAttendanceApi. Any other value, including the 0 from the no-argument
     * constructor, selects getAttendanceSecondApi.
     */
    private val apiProvider: Lazy<Any> = if (flag == 1) {
        lazy { ApiFactory.getAttendanceApi() }
    } else {
        lazy { ApiFactory.getAttendanceSecondApi() }
    }

    fun getAttendanceApi(): ExpenseApi {
        return apiProvider.value as ExpenseApi
    }

    suspend fun checkFingerprint(employeeId: Int): AttendanceType {
        val params = mapOf(
            "employee_id" to employeeId.toString(),
            "fingerprint" to "",
            "image" to ""
        )

        // Any exception from registerFingerprint leads to updateAttendance with the same params
        // and a result of EXIT. If that call also fails, its exception propagates to the caller.
        return try {
            (apiProvider.value as AttendanceApi).registerFingerprint(params)
            AttendanceType.ENTRY
        } catch (e: Exception) {
            (apiProvider.value as AttendanceApi).updateAttendance(params)
            AttendanceType.EXIT
        }
    }

    suspend fun sendAmount(expenseId: Int, amount: Float) {
        val body = "amount" to amount
        getAttendanceApi().updateExpenseCompany(expenseId, mapOf(body))
    }

    suspend fun fetchOccupancy(startDate: Date, endDate: Date): List<AttendanceResponse> {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val startParam = dateFormatter.format(startDate)
        // The end date is moved one day ahead, so an end on day 5 is sent as day 6. The Calendar
        // adds the day in the default time zone, while the formatter prints in UTC.
        var endCal = Calendar.getInstance().apply {
            time = endDate
            add(Calendar.DATE, 1)
        }
        val endParam = dateFormatter.format(endCal.time)

        val params = mapOf(
            "check_in" to startParam,
            "check_out" to endParam
        )

        return (apiProvider.value as AttendanceApi).fetchAttendanceReport(params)
    }

    suspend fun fetchEmployeeOccupancy(employeeId: Int, startDate: Date, endDate: Date): List<AttendanceEmployeeResponse> {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val startParam = dateFormatter.format(startDate)
        var endCal = Calendar.getInstance().apply {
            time = endDate
            add(Calendar.DATE, 1)
        }
        val endParam = dateFormatter.format(endCal.time)

        val params = mapOf(
            "check_in" to startParam,
            "check_out" to endParam,
            "employee_id" to employeeId.toString()
        )

        return (apiProvider.value as AttendanceApi).fetchEmployeeAttendanceReport(params)
    }
}
