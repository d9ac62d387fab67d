/*
 * Hands activity results to one of five screens, chosen by kind. target is cast to the class that
 * kind expects, so a mismatched pair throws ClassCastException. Kinds 0 to 2 act only on
 * RESULT_OK: they reload the closing dashboard, fill the courier form from a returned customer, or
 * reload a customer's addresses. The remaining kinds act only on RESULT_CANCELED: they reset the
 * repository's app state to CartType.SALES and tell the user "Operacion Cancelada".
 */
package app.mellevik

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.address2.AddressListFragment
import app.address2.CustomerAddressViewModel
import android.app.Activity
import app.repository.CartType
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.data.entity.CustomerEntity
import app.courier.ui.CourierFormFragment
import app.sales4.SalesFragmentBase
import app.sales4.SalesViewModel

class ResultCallbackAdapter(val target: Any, val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val fragment = target as MelleVikFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.loadData()
                }
            }
            1 -> {
                val fragment = target as CourierFormFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // The extra must be a CustomerEntity; a missing or differently typed extra
                    // becomes null and nothing changes.
                    val customerData = result.data?.extras?.getSerializable("CUSTOMER") as? CustomerEntity
                    if (customerData != null) {
                        val vm = fragment.viewModel
                        with(vm) {
                            // The business name wins when non-empty; otherwise name and last name
                            // are joined and trimmed, e.g. "Ana" and "" give "Ana".
                            if (!customerData.rzSocial.isNullOrEmpty()) {
                                loadingState.postValue(customerData.rzSocial)
                            } else {
                                loadingState.postValue("${customerData.name} ${customerData.lastName}".trim())
                            }
                            // postValue hands values to the main thread, and if several are posted
                            // before it runs, observers see only the last.
                            zonesLiveData.postValue(customerData.address ?: "")
                            // zoneFlow is set to true only for a non-empty address and is never
                            // set back to false here.
                            if (!customerData.address.isNullOrEmpty()) {
                                zoneFlow.postValue(true)
                            }
                            markerLiveData.postValue(customerData.phone ?: "")
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as AddressListFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // -1L when the fragment has no arguments or no CUSTOMER_ID.
                    val customerId = fragment.arguments?.getLong("CUSTOMER_ID", -1L) ?: -1L
                    result.data?.let {
                        // Addresses reload only for a positive returned id; a missing extra gives
                        // -1 and is ignored.
                        val primaryId = it.getIntExtra("customer-address-id", -1)
                        if (primaryId > 0) {
                            (fragment.viewModel as CustomerAddressViewModel).loadAddresses(customerId)
                        }
                    }
                }
            }
            3 -> {
                val fragment = target as SalesFragmentBase
                // Only cancellation is handled here; an OK result is left alone.
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    fragment.viewModel.repository.setAppState(CartType.SALES)
                    Toast.makeText(fragment.requireContext(), "Operacion Cancelada", Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // Covers kind 4 and every other value not matched above.
                val activity = target as OrderDetailsActivity
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    (activity.viewModelDelegate.value as SalesViewModel).repository.setAppState(CartType.SALES)
                    activity.showMessage("Operacion Cancelada")
                }
            }
        }
    }
}
