/*
 * Loads historic sale prices through the view model's repository; ProductHistoryViewModel hands
 * this to createStateFlowStarted as its action.
 */
package app.common

import androidx.lifecycle.SavedStateHandle

public class FetchHistoryAction(
    public val viewModel: ProductHistoryViewModel,
    public val savedStateHandle: SavedStateHandle,
) : suspend () -> Any? {
    public override suspend fun invoke(): Any? {
        val repository = viewModel.repository
        // Both IDs must already be in saved state; a missing one throws here before any request is
        // made.
        val productId: Int = savedStateHandle.get<Int>("PRODUCT_ID")!!
        val customerId: Int = savedStateHandle.get<Int>("CUSTOMER_ID")!!
        return repository.getHistoricSalePrices(productId, customerId, "FAC,BOL,NTV")
    }
}
