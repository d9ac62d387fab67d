/*
 * Holds one employee's amortization history state: four consecutive six-day date windows ending
 * now, the selected window, and a refresh flag. Both feed one combined flow that starts a new
 * fetch for the selected window on every change. The result is shared as a state flow that begins
 * in loading.
 */
package app.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.repository.SalesRepository
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.UserSession
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ui.async.AsyncLoading
import ui.async.createFlow as asyncFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class AmortizationHistoryViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    internal val args = AmortizationHistoryArgs(savedStateHandle)

    val employeeName = args.employeeName
    internal val session: UserSession? = PrefsStore.getUserSession()
    val symbol = session?.getSymbol() ?: ""

    internal val repository = SalesRepository()
    private val ranges:ArrayList<Pair<Date,Date>>
    internal val rangesFlow: MutableStateFlow<Pair<Date, Date>>
    private val rangesState: StateFlow<Pair<Date, Date>>
    /**
     * Must stay above uiState, because initializers run top to bottom and uiState reads
     * rangesState when it is built.
     */
    init {
        // Each window ends where the previous one started. Run on the 28th, the first pair is the
        // 22nd to the 28th, and the next is the 16th to the 22nd.
        ranges=Calendar.getInstance().let { calendar ->
            List(4) {
                val endDate = calendar.time
                // Retroceder 6 días
                calendar.add(Calendar.DAY_OF_MONTH, -6)
                val startDate = calendar.time
                // Crear par (startDate, endDate) para esta semana
                startDate to endDate


            }
        }as ArrayList
        rangesFlow=MutableStateFlow(ranges.first())
        rangesState=rangesFlow.asStateFlow()


    }
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    internal val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)


    /**
     * flatMapLatest cancels an unfinished fetch when the window or the flag changes.
     * WhileSubscribed(5000) keeps the upstream alive five seconds after the last collector leaves.
     */
    val uiState = combine(
        rangesState,
        loadingFlow,
        ChartLoadingLambda()::invoke
    ).flatMapLatest { range ->
        asyncFlow { AmortizationHistoryFetcher(this@AmortizationHistoryViewModel, range)() }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        AsyncLoading()
    )

    /** Picks the range the history lists. */
    fun setSelectedRange(range: Pair<Date, Date>) {
        rangesFlow.value = range
    }

    /** Loads the selected range again: the loading flag only triggers a new emission. */
    fun refresh() {
        // Toggling always produces a different value. A state flow ignores a write equal to its
        // current value, as setting the same range again would be.
        loadingFlow.value = !loadingFlow.value
    }
}
