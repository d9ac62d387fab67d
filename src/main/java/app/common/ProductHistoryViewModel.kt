/*
 * Keeps the product and customer names from saved state, plus a ScopedStateFlow created with
 * initial value null and FetchHistoryAction, which loads the sale-price history.
 */
package app.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import app.api.RemoteApi
import state.createStateFlowStarted
import state.ScopedStateFlow

public class ProductHistoryViewModel(
    `savedStateHandle`: SavedStateHandle
) : ViewModel() {
    public val repository: RemoteApi = ApiFactory.getSalesDateApi()

    public val productName: String

    public val customerName: String

    public val job: ScopedStateFlow<Any?>

    init {
        // Both names must be present; !! throws while the view model is being built.
        productName = `savedStateHandle`.get<String>("PRODUCT_NAME")!!
        customerName = `savedStateHandle`.get<String>("CUSTOMER_NAME")!!
        job = createStateFlowStarted(null, FetchHistoryAction(this,
                `savedStateHandle`))
    }
}
