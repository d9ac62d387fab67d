/*
 * Suspend Retrofit calls for fingerprint enrollment and attendance records.
 * ApiFactory.getAttendanceSecondApi binds them to the general host with the UTC date converter. A
 * non-2xx reply throws retrofit2.HttpException instead of returning a value.
 */
package app.api

import okhttp3.ResponseBody
import com.dorsaren.makipos.data.entity.AttendanceEmployeeResponse
import com.dorsaren.makipos.data.entity.AttendanceResponse
import com.dorsaren.makipos.data.entity.EmployeeFingerprintResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
interface AttendanceApi {

    @GET("fingerprint")
    suspend fun fetchFingerprints(): List<EmployeeFingerprintResponse>

    @POST("fingerprint")
    @JvmSuppressWildcards
    suspend fun registerFingerprint(@Body data: Map<String, Any?>): EmployeeFingerprintResponse

    @POST("attendance")
    suspend fun createAttendance(@Body data: Map<String, String?>): ResponseBody

    @PUT("attendance")
    suspend fun updateAttendance(@Body data: Map<String, String?>): ResponseBody

    /**
     * ResponseBody hands back the raw reply unparsed, leaving its reading to the caller.
     */
    @DELETE("fingerprint/{fingerprint_id}")
    suspend fun deleteFingerprint(@Path("fingerprint_id") id: Int): ResponseBody

    /**
     * Both report endpoints use POST and send their fields in the map body.
     */
    @POST("attendance/report_employee")
    suspend fun fetchEmployeeAttendanceReport(
        @Body data: Map<String, String?>
    ): List<AttendanceEmployeeResponse>

    @POST("attendance/report")
    suspend fun fetchAttendanceReport(@Body data: Map<String, String?>): List<AttendanceResponse>
}
