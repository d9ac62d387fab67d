package app.api

import Vc.J_2
import com.dorsaren.makipos.data.entity.AttendanceEmployeeResponse
import com.dorsaren.makipos.data.entity.AttendanceResponse
import com.dorsaren.makipos.data.entity.EmployeeFingerprintResponse
import qd.a_2
import qd.b_2
import qd.f_2
import qd.o_2
import qd.p_2
import qd.s_2

interface AttendanceApi {

    @f_2("fingerprint")
    suspend fun fetchFingerprints(): List<EmployeeFingerprintResponse>

    @o_2("fingerprint")
    @JvmSuppressWildcards
    suspend fun registerFingerprint(@a_2 data: Map<String, Any?>): EmployeeFingerprintResponse

    /**
     * Create and update share the attendance path and the same map shape; only the annotation
     * differs.
     */
    @o_2("attendance")
    suspend fun createAttendance(@a_2 data: Map<String, String?>): J_2

    @p_2("attendance")
    suspend fun updateAttendance(@a_2 data: Map<String, String?>): J_2

    @b_2("fingerprint/{fingerprint_id}")
    suspend fun deleteFingerprint(@s_2("fingerprint_id") id: Int): J_2

    /**
     * Report filters are sent as a map in the same form as the writes above, not as separate named
     * parameters.
     */
    @o_2("attendance/report_employee")
    suspend fun fetchEmployeeAttendanceReport(
        @a_2 data: Map<String, String?>
    ): List<AttendanceEmployeeResponse>

    @o_2("attendance/report")
    suspend fun fetchAttendanceReport(@a_2 data: Map<String, String?>): List<AttendanceResponse>
}
