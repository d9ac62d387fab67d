/*
 * Fetches a customer's addresses and publishes each step to the view model's addressState, always
 * copying currentState so other fields are kept.
 */
package app.address2

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.api.ApiFactory

class LoadAddressesCoroutine(
    private val viewModel: CustomerAddressViewModel,
    private val customerId: Long,
) {
    suspend fun execute() {
        val data = viewModel.currentState().addresses as? SuccessState
        // Addresses already loaded stay visible, re-wrapped with the flag set to true, instead of
        // being replaced by LoadingState.
        if (data != null) {
            viewModel.addressState.value = viewModel.currentState().copy(addresses = SuccessState(data.value, true))
        } else {
            viewModel.addressState.value = viewModel.currentState().copy(addresses = LoadingState)
        }
        // runCatching turns any throwable into ErrorState, including the one from !! when
        // getSalesDateApi returns null.
        runCatching {
            // The id is sent as a string in a map body.
            val body = mapOf("customerId" to customerId.toString())
            ApiFactory.getSalesDateApi()!!.getCustomerAddresses(body)
        }.onSuccess { customers ->
            viewModel.addressState.value = viewModel.currentState().copy(addresses = SuccessState(customers, false))
        }.onFailure { e ->
            viewModel.addressState.value = viewModel.currentState().copy(addresses = ErrorState(e))
        }
    }
}
