/*
 * Deletes one customer address through the view model's repository and reports progress on
 * actionState: LoadingState first, then SuccessState or ErrorState, which AddressScreenHandler
 * turns into UI feedback.
 */
package app.address2

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import com.dorsaren.makipos.data.entity.SACustomerAddress

class AddressActionCoroutine(
    private val viewModel: CustomerAddressViewModel,
    private val address: SACustomerAddress,
) {
    suspend fun execute() {
        // setValue, not postValue, is used, so execute must run on the main thread.
        viewModel.actionState.setValue(LoadingState)
        try {
            viewModel.repository.deleteAddress(address.customerId, address.id)
            viewModel.actionState.setValue(SuccessState(Unit, false))
        } catch (e: Exception) {
            // Any exception becomes ErrorState, so the failure reaches the screen instead of
            // escaping the coroutine.
            viewModel.actionState.setValue(ErrorState(e))
        }
    }
}
