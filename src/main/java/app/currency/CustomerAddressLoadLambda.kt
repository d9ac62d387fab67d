/*
 * Fetches a customer's addresses from the REST API, saves the customer and addresses in a Realm
 * transaction, then updates the view model. The transaction fills an ObjectRef with the stored
 * customer. That value replaces the customer in customerState and drives a new address selection.
 */
package app.currency

import androidx.lifecycle.viewModelScope
import app.repository.CustomerAddressRepository
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.data.entity.CustomerEntity
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CustomerAddressLoadLambda(
    private val customer: CustomerEntity,
    private val customerAddressId: Int?,
    private val viewModel: CheckoutViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the request ends the load silently, with no change to view model
        // state.
        val addresses = try {
            val repo = CustomerAddressRepository.api

            repo.getCustomerAddresses(mapOf("customerId" to customer.id.toString()))

        } catch (e: Exception) {
            return
        }

        // Reads MainApplication's static value before opening Realm
        MainApplication.CHANNEL

        // Without a Realm instance nothing is saved or updated. use closes the Realm when the
        // block ends.
        val real = getRealm() ?: return

        real.use { db: Realm ->
            val updatedCustomer = Ref.ObjectRef<CustomerEntity?>()
            db.executeTransaction(
                SaveCustomerTransaction(customer, addresses, updatedCustomer)
            )

            // If the transaction leaves no customer in the ref, neither customerState nor the
            // address selection is touched.
            if (updatedCustomer.element == null) return

            viewModel.customerState.value =
                viewModel.customerState.value?.copy(customer = updatedCustomer.element)

            val safeCustomer = updatedCustomer.element!!
            // An explicitly requested address id wins. Otherwise the currently selected address is
            // kept, and with neither, null is passed.
            val addressIdToSelect =
                customerAddressId ?: viewModel.selectedAddress.value?.id

            // Selection runs in viewModelScope, not in the scope passed to invoke.
            viewModel.viewModelScope.launch{
                viewModel.selectAddress(safeCustomer, addressIdToSelect)
            }
        }
    }
}
