package app.productsearch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import app.storage.PrefsStore
import app.ui.callbacks.FilterData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

/**
 * The products-by-employee report's filters. The list hands the query over as the "params" argument of
 * "details?params=" (JSON, see app/ui/callbacks/DispatchFunction kind 0); the pickers and date range update both the
 * query (pagingParams) and the names the summary shows (filterData).
 */
class ProductFilterViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /** The API with the report's endpoint (employee-product-details), which the report's pages load from. */
    val saleApi = ApiFactory.getSaleApi()

    /** The signed-in session (its currency prices the report). */
    val session = PrefsStore.getUserSession()

    /** Without "params" the report starts unfiltered (employee 0: GUESS, the route always passes them). */
    val pagingParams = MutableStateFlow(
        savedStateHandle.get<String>("params")?.let { Json.decodeFromString(ProductEmployeeParams.serializer(), it) }
            ?: ProductEmployeeParams(0, null)
    )

    val filterData = MutableStateFlow(FilterData())

    /** The same filter names under the name the pickers' result callback uses. */
    val filterState get() = filterData
}
