/*
 * Loads one employee's attendance records for the date range in the navigation arguments and
 * publishes them as a single UI state flow. On creation it sets LoadingState, asks
 * AttendanceRepository for occupancy data, and turns each record into an AttendanceUiModel with
 * its start and end clock times moved from UTC to the device time zone. It ends in SuccessState
 * with that list, or ErrorState if anything in the block throws. Separately, cachedPages runs an
 * EmployeeByIdJob only while it has collectors.
 */
package app.attendance2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.api.SidebarApi
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.repository.AttendanceRepository
import app.repository.EmployeeByIdJob
import app.ui.orderfilter.AttendanceEmployeeArgs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.converter.gson.GsonConverterFactory

class AttendanceViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val sidebarApi: SidebarApi = ApiFactory.newRetrofitBuilder(ApiFactory.authBaseUrl)
        .client(ApiFactory.createClient(false, null))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SidebarApi::class.java)

    private val api = ApiFactory.getAuthenticatedApi()

    private val repository = AttendanceRepository()

    /**
     * Supplies the employeeId, startDate and endDate that both the fetch in init and cachedPages
     * read.
     */
    val params = AttendanceEmployeeArgs(savedStateHandle)
    /**
     * The job writes into this channel producer scope. The upstream stays alive for 5 seconds
     * after the last subscriber leaves, and the initial value is null until the job emits.
     */
    val cachedPages = channelFlow<Any> { EmployeeByIdJob(params.employeeId).run(this) }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        null
    )

    private val _uiState = MutableStateFlow<NodeBase>(LoadingState)
    val uiState = _uiState.asStateFlow()


    init {
        viewModelScope.launch {
            _uiState.value = LoadingState
            try {
                val data = repository.fetchEmployeeOccupancy(
                    employeeId = params.employeeId,
                    startDate = params.startDate,
                    endDate = params.endDate
                )

                // Formatear horas UTC -> Local
                val formatterUTC = SimpleDateFormat("HH:mm:ss").apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val formatterLocal = SimpleDateFormat("HH:mm:ss").apply {
                    timeZone = TimeZone.getDefault()
                }

                val UIData = data.map {
                    AttendanceUiModel(
                        date = it.date,
                        startTime = formatterLocal.format(formatterUTC.parse(it.startTime) ?: ""),
                        endTime = try {
                            formatterLocal.format(formatterUTC.parse(it.endTime) ?: "")
                        } catch (e: ParseException) { "Sin salida" },
                        hours = it.hours
                    )
                }

                // Publishing here replaces LoadingState, so collectors see exactly one terminal
                // state per load.
                _uiState.value = SuccessState(UIData, false)

            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.value = ErrorState(e)
            }
        }
    }


}
