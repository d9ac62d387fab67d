/*
 * Selects a customer's address by id in the view model and marks the customer's address list as
 * loaded, or as failed if either step throws.
 */
package app.currency

import com.dorsaren.makipos.data.entity.CustomerEntity

class SelectAddressLambda(private val viewModel: CheckoutViewModel, private val addressId: Int?, private val customer: CustomerEntity) {
    suspend operator fun invoke() {
        try {
            // A null id, a null address list or an id with no match each select null.
            val selected = addressId?.let { id -> customer.customerAddress?.find { it.id == id } }
            viewModel.selectedAddress.value = selected
            viewModel.customerState.value = viewModel.customerState.value!!.copy(addressState = SuccessResult(customer.customerAddress.orEmpty()))
        } catch (e: Exception) {
            viewModel.customerState.value = viewModel.customerState.value!!.copy(addressState = ErrorResult(e))
        }
    }
}
