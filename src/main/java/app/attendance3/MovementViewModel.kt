/*
 * Keeps a list of movements fetched for a date range and exposes it filtered by a search text
 * stored in the SavedStateHandle. On creation it launches one load for the default range. The
 * state flow combines the trimmed query, the fetched list and the range, and keeps the items whose
 * toString contains the query, ignoring case.
 */
package app.attendance3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.adapters.EmployeeRepository
import app.repository.AttendanceRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

@OptIn(ExperimentalCoroutinesApi::class)
class MovementViewModel(
    val savedState: SavedStateHandle
): ViewModel() {
    private val mapper = EmployeeRepository(19)
    private val repository = AttendanceRepository(0)

    // Default range: the last seven days up to now
    private val _dateRange = MutableStateFlow(
        DateRange(
            Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }.time,
            Date(),
            null
        )
    )
    val dateRange = _dateRange.asStateFlow()

    /**
     * The search text is stored under the "SEARCH_FILTER" key, with "" as the default, so it
     * survives recreation through SavedStateHandle.
     */
    val searchFilter = savedState.getStateFlow("SEARCH_FILTER", "")
    private val searchQuery = searchFilter.mapLatest { query -> query.trim() }

    private val _movements = MutableStateFlow<List<Any?>>(emptyList())

    val state = combine(
        searchQuery,
        _movements,
        _dateRange
    ) { search, movements, _ ->
        if (search.isBlank()) {
            movements
        } else {
            // For example, the query " ana " is trimmed to "ana" and keeps any item whose text
            // contains "Ana" or "ANA".
            movements.filter { movement ->
                movement.toString().contains(search, ignoreCase = true)
            }
        }
    }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = emptyList())

    init {
        viewModelScope.launch {
            loadMovements()
        }
    }

    suspend fun loadMovements() {
        try {
            // Both ends of the range are read when the call runs, so a load always uses the range
            // current at that moment.
            val start = dateRange.value.start
            val end = dateRange.value.end
            val movements = repository.fetchOccupancy(start, end)
            _movements.value = movements
        } catch (cause: Exception) {
            cause.printStackTrace()
        }
    }
}
