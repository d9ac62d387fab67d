package app.orders.filter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The purchase history's filters: the date range (start and end in milliseconds) and the supplier, document type and
 * warehouse (PurchaseFilter). The date picker and the filter form write them (app/ui/callbacks/DispatchFunction kinds 7
 * and 8); the list is paged from them (CollectLambda, SuspendTransform).
 */
class PurchaseHistoryViewModel : ViewModel() {
    /** Starts on the last seven days up to now. */
    val _dateRangesFlow = MutableStateFlow(System.currentTimeMillis().let { now -> Pair(now - 7 * 86_400_000L, now) })

    /** No criterion is set at first. */
    val selectedFilter = MutableStateFlow(PurchaseFilter(null, null, null))

    /** The day headers between the listed documents. */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /** The documents flow built for the current filters (CollectLambda stores it before emitting it). */
    var documentsFlow: Any? = null
}
