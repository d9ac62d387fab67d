package attendance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.repository.EmployeeByIdJob
import app.ui.orderfilter.AttendanceEmployeeArgs
import com.dorsaren.makipos.data.model.EmployeeRealm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import report.WorkedHoursReport
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The worked-hours report of one employee (ReceiptHelper.EmployeeReportSection): the employee read from Realm, the
 * arguments of the screen (employee, date range, hours) and the routes the employee worked in that range.
 */
class AttendanceViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val params = AttendanceEmployeeArgs(savedStateHandle)

    /** Null until the employee is read. */
    val employee: StateFlow<EmployeeRealm?> = channelFlow<Any> { EmployeeByIdJob(params.employeeId).run(this) }
        .map { it as EmployeeRealm? }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val _report = MutableStateFlow(WorkedHoursReport())
    val report: StateFlow<WorkedHoursReport> = _report.asStateFlow()

    init {
        refresh()
    }

    /** Reads the routes again (pull to refresh); a failed read keeps the last report. */
    fun refresh() {
        viewModelScope.launch {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            try {
                _report.value = WorkedHoursReport(
                    ApiFactory.getSalesDateApi().getSellerRouteHistory(
                        params.employeeId, format.format(params.startDate), format.format(params.endDate)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
