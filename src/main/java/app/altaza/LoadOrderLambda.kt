/*
 * Loads one order and publishes each stage to the view model's orderState: loading first, then
 * success or error, then clears loadJob.
 */
package app.altaza

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

class LoadOrderLambda(
    private val viewModel: AltaZaDetailViewModel,
    private val orderId: Long
) {
    suspend operator fun invoke() {
        viewModel.orderState.value = viewModel.orderState.value.copy(order = LoadingState)
        val orderState = try {
            // A null order from the API throws here and ends in the ErrorState branch below.
            val order = viewModel.repository.salesApi.getOrder(orderId.toString())!!
            val orderState = viewModel.orderState.value.copy(order = SuccessState(order, false))
            orderState
        } catch (e: Exception) {
            // The error state is built fresh rather than copied, which is equivalent while order
            // is the only field.
            AltaZaDetailState(ErrorState(e))
        }
        viewModel.orderState.value = orderState
        // Reached on both success and failure, so loadJob is null once a load has finished.
        viewModel.loadJob = null
    }
}
