package app.sales2

import androidx.lifecycle.ViewModel
import app.sales.SalesItemBuilder
import app.sales.filter.SalesDocumentFilter
import app.sales.list.SalesFilters
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * State of the sales list: the filter sheet's selections, the query filter built from them (its
 * dates are also the range of the sales report) and the builder of a sale's cart items.
 */
class SalesReportViewModel : ViewModel() {

    /** The sheet's raw selections, kept so that the sheet opens with them again. */
    val documentFilterFlow = MutableStateFlow(SalesDocumentFilter())

    /** The list's query filter; it starts, like the sheet, with today as both dates. */
    val filtersFlow: MutableStateFlow<SalesFilters> = MutableStateFlow(
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()).let { today ->
            SalesFilters(emptyList(), emptyList(), emptyList(), null, true, today, today, null, emptyList(), emptyList())
        }
    )

    // Other names the list and the report read the filter under.
    val filterState get() = filtersFlow
    val state get() = filtersFlow

    @JvmField
    val data = SalesItemBuilder()
}
