/*
 * Loads the purchase price history of the view model's product and writes each stage into the view
 * model's state. Loading comes first, then success with the fetched data, or an error with the
 * exception.
 */
package app.purchasehistory

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

internal class LoadPurchaseHistoryTask(
    private val viewModel: ProductPurchaseHistoryViewModel,
) {
    suspend operator fun invoke() {
        val flow = viewModel.state
        try {
            // withData replaces only the node and keeps currency and product name, so running the
            // task again shows loading without losing those labels.
            flow.value = flow.value.withData(LoadingState)

            val data = with(viewModel.repository) {
                salesApi.getPurchaseArticlePrices(
                    viewModel.productId,
                    true,
                )
            }

            with(flow) {
                value = value.withData(
                    SuccessState(
                        data,
                        false
                    )
                )
            }
        } catch (exception: Exception) {
            // Catching here keeps the failure inside the state, so the caller's coroutine is not
            // cancelled by it.
            with(flow) {
                value = value.withData(ErrorState(exception))
            }
        }
    }
}
