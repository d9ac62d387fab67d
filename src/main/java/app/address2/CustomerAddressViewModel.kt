package app.address2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.NodeBase
import app.repository.CustomerAddressRepository
import kotlinx.coroutines.launch

/**
 * Holds a customer's address list for the screen and the outcome of the last action on one
 * address (a delete).
 */
class CustomerAddressViewModel : ViewModel() {

    val repository = CustomerAddressRepository

    val addressState: MutableState<CustomerAddressState> = mutableStateOf(CustomerAddressState())

    val actionState = MutableLiveData<NodeBase>()

    fun currentState(): CustomerAddressState = addressState.value

    fun loadAddresses(customerId: Long) {
        viewModelScope.launch {
            LoadAddressesCoroutine(this@CustomerAddressViewModel, customerId).execute()
        }
    }
}
