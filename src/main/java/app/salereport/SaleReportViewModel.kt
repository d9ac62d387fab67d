/*
 * Holds the sale report screen state and loads the benefits report for the selected date range as
 * soon as it is created. The state flow is written directly, while stateHolder is its read-only
 * view, which both fetchReport and the downloader read for the range, warehouse and subsidiary.
 * Each fetch moves data to loading and then to success or error. events carries downloaded files,
 * and effects is its read-only side. Download, range picking and warehouse results are handed to
 * separate dispatch objects.
 */
package app.salereport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.api.RemoteApi
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.storage.PrefsStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SaleReportViewModel : ViewModel() {

    val state: MutableStateFlow<SaleReportState>
    val stateHolder: StateFlow<SaleReportState>
    val effects: SharedFlow<File>
    /**
     * With no replay and no buffer, a file emitted while nothing collects is dropped.
     */
    val events: MutableSharedFlow<File>
    val reportService: RemoteApi

    init {
        val startCal = Calendar.getInstance()
        // Four back-to-back six-day ranges, the most recent one first.
        val ranges = (0 until 4).map { idx ->
            val end = startCal.time
            // Ranges share boundaries: the start of the first range is the end of the second, and
            // the oldest start lies 24 days back.
            startCal.add(Calendar.DAY_OF_MONTH, -6)
            val start = startCal.time
            start to end
        }
        // Construction throws when no user session is stored, whereas fetchReport just returns in
        // that case.
        val session = PrefsStore.getUserSession()!!
        @Suppress("UNCHECKED_CAST")
        val selectedRange = ranges.first() as Pair<Date, Date>
        state = MutableStateFlow(
            SaleReportState(
                data = LoadingState,
                ranges = ranges,
                selectedRange = selectedRange,
                isDownloadingReport = false,
                warehouseName = session.warWarehousesName,
                warehouseId = session.warWarehousesId,
                subsidiaryCode = null
            )
        )
        stateHolder = state.asStateFlow()
        reportService = ApiFactory.getSalesDateApi()
        events = MutableSharedFlow()
        effects = events.asSharedFlow()
        // This call comes last because fetchReport reads state, stateHolder and reportService,
        // which must all be assigned first.
        fetchReport()
    }

    fun fetchReport() {
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Without a session nothing is launched, and data keeps its previous value.
        val userSession = PrefsStore.getUserSession() ?: return
        viewModelScope.launch {
            // Every call shows loading again, including refreshes of a range that already loaded.
            state.update { it.copy(data = LoadingState) }
            try {
                val response = reportService.getSalesBenefitsReport(
                    userSession.currency ?: "PEN",
                    "BOL,FAC,NTV",
                    format.format(stateHolder.value.selectedRange.first),
                    format.format(stateHolder.value.selectedRange.second),
                    (stateHolder.value.subsidiaryCode ?: userSession.comSubsidiariesCode)!!,
                    stateHolder.value.warehouseId.toString()
                )
                state.update { it.copy(data = SuccessState(response, false)) }
            } catch (e: Exception) {
                state.update { it.copy(data = ErrorState(e)) }
            }
        }
    }

    /** The names the range picker (DispatchFunction kind 19) uses: the state flow it swaps the range in, and the report reload. */
    val uiState get() = state

    /**
     * Both reload and refresh refetch with whatever range is currently selected.
     */
    fun reload() = fetchReport()

    // The report screen's actions (InventoryComposables.SaleReportRoute): the same bodies its callbacks hold.
    fun refresh() = fetchReport()

    fun downloadReport() {
        app.dispatch.DispatchFunction(11, this).invoke()
    }

    fun onSelectRangeDate(range: Pair<Any?, Any?>) {
        app.callbacks.DispatchFunction(1, this, null, null, null, 0, 19).invoke(range)
    }

    /** The warehouse picked on the list screen the report opened (the "items" result). */
    fun onWarehouseResult(result: androidx.activity.result.ActivityResult) {
        app.dispatch.SwitchLambda2(this, 8).invoke(result)
    }
}
