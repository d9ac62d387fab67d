package app.expense2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.repository.SalesRepository
import ui.async.ZoneState
import app.orders.compose.OrderUiHelpers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlin.Pair

class SupplierViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val repository = SalesRepository()
    /**
     * Construction fails with IllegalStateException when SUPPLIER_ID is missing from saved state.
     */
    private val supplierId: Int = checkNotNull(savedStateHandle["SUPPLIER_ID"])

    // --- PALANCA DE TIEMPO ---
    // Cuatro rangos de fechas hacia atrás desde hoy, retrocediendo seis días cada uno.
    val availableWeeks: List<Pair<Date, Date>> = Calendar.getInstance().let { calendar ->
        List(4) {
            // Each range ends where the previous one started, so neighbours share a boundary day.
            // From day 20 this gives 14–20, 8–14, 2–8, then a range reaching into the prior month.
            val end = calendar.time
            calendar.add(Calendar.DAY_OF_MONTH, -6)
            Pair(calendar.time, end)
        }
    }
    // Palanca 1: Filtra la lista
    private val _selectedDateRange = MutableStateFlow(availableWeeks.first())
    /**
     * Changing this value restarts paging, because flatMapLatest drops the previous range's pager.
     */
    val selectedDateRange: StateFlow<Pair<Date, Date>> = _selectedDateRange.asStateFlow()

    /** Picks the week the report lists (the report's range chips). */
    fun setSelectedRange(range: Pair<Date, Date>) {
        _selectedDateRange.value = range
    }

    /**
     * Range bounds are sent to the repository in this format.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val displayDateFormat = SimpleDateFormat("dd/MM/yyyy")

    // --- PIPELINE ---
    // El 'uiState' depende de la semana seleccionada.
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: Flow<PagingData<Document>> = selectedDateRange.flatMapLatest { (start, end) ->
        repository.getExpenses(supplierId, dateFormat.format(start), dateFormat.format(end))
            .map { pagingData -> pagingData.map(::Document) }
    }.cachedIn(viewModelScope)

    // La carga inicial de la info del proveedor
    val supplierRequest = OrderUiHelpers.launchRequest(this, null) { repository.getSupplier(supplierId) }
    val supplierState = ZoneState(supplierRequest)

    /** The supplier's load, refreshed by the screen's pull to refresh. */
    val loadJob get() = supplierRequest

    /** The range bounds' format and the supplier, for the pages' factory (app.flow.ActionLambda kind 10, as getExpenses). */
    val rangeFormat get() = dateFormat
    val supplier get() = supplierId
}
