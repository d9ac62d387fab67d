/*
 * Observes actionState and maps each state to UI. LoadingState shows the fragment's shared
 * progress dialog. ErrorState dismisses it and shows the throwable's errorMessage in a long
 * Snackbar. SuccessState dismisses it and reloads the addresses for the CUSTOMER_ID argument.
 */
package app.address2

import com.google.android.material.snackbar.Snackbar
import app.flow.errorMessage
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState

class AddressScreenHandler(private val fragment: AddressListFragment) : (NodeBase) -> Unit {
    override fun invoke(state: NodeBase) {
        // Any other NodeBase state falls through and leaves the UI unchanged.
        when (state) {
            LoadingState -> fragment.progressDialog.value.show()
            is ErrorState -> {
                fragment.progressDialog.value.dismiss()
                val errorMessage = state.throwable.errorMessage()
                Snackbar.make(fragment.requireView(), errorMessage, Snackbar.LENGTH_LONG).show()
            }

            is SuccessState -> {
                fragment.progressDialog.value.dismiss()
                val customerId = fragment.arguments?.getLong("CUSTOMER_ID", -1L) ?: -1L
                fragment.viewModel.loadAddresses(customerId)
            }
        }
    }
}
