package app.reports

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.OnBoardingListItem
import app.repository.AttendanceRepository
import com.dorsaren.makipos.data.model.EmployeeRealm
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The attendance report of AppUtils.ReportScreen: the worked hours of every employee in the date range, limited to the
 * employees of the picked warehouse (GUESS: EmployeeRealm.warehouseId) and to names holding the search text.
 */
class AttendanceReportViewModel : ViewModel() {

    private val repository = AttendanceRepository()

    private val _uiState = MutableStateFlow(ReportState())
    val uiState: StateFlow<ReportState> = _uiState.asStateFlow()

    private val _textFilter = MutableStateFlow("")
    val textFilter: StateFlow<String> = _textFilter.asStateFlow()

    private val rows = MutableStateFlow<List<EmployeeReportRow>>(emptyList())

    val report: StateFlow<List<EmployeeReportRow>> = combine(rows, _textFilter) { list, filter ->
        if (filter.isBlank()) list else list.filter { it.name.contains(filter.trim(), ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch { onRefresh() }
    }

    /** Reads the report again; a failed read keeps the last one. */
    suspend fun onRefresh() {
        val state = _uiState.value
        try {
            val response = repository.fetchOccupancy(state.startDate, state.endDate)
            // The employees the session's Realm holds (downloaded by the employees screen and the sync).
            val employees = (com.bumptech.glide.getRealm()?.use { realm ->
                realm.copyFromRealm(realm.where(EmployeeRealm::class.java).findAll())
            } ?: emptyList()).associateBy { it.id }
            if (_uiState.value != state) return
            rows.value = response.mapNotNull { row ->
                val id = row.employeeId.toIntOrNull() ?: return@mapNotNull null
                val employee = employees[id]
                if (state.warehouse != null && employee?.warehouseId != state.warehouse.id) return@mapNotNull null
                EmployeeReportRow(id, employee?.fullName ?: row.employeeId, row.hours)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onSearchChange(text: String) {
        _textFilter.value = text
    }

    /** The warehouse list's answer: one picked item in "items". */
    fun onWarehouseResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("UNCHECKED_CAST")
        val items = result.data?.getSerializableExtra("items") as List<OnBoardingListItem>?
        if (items != null && items.size == 1) {
            _uiState.value = _uiState.value.copy(warehouse = items[0])
            viewModelScope.launch { onRefresh() }
        }
    }

    fun onDateRangeChange(startDate: Date, endDate: Date) {
        _uiState.value = _uiState.value.copy(startDate = startDate, endDate = endDate)
        viewModelScope.launch { onRefresh() }
    }
}
