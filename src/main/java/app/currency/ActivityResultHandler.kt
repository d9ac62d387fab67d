/*
 * Turns activity results into view-model updates for OrderCreateFragment: a picked customer, or a
 * newly created address to load. Both callbacks ignore any result whose code is not RESULT_OK.
 */
package app.currency

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.dorsaren.makipos.data.entity.CustomerEntity

class ActivityResultHandler(
    private val fragment: OrderCreateFragment
){

    fun onResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        fragment.viewModel.setCustomer(
            result.data?.extras?.getSerializable("CUSTOMER") as? CustomerEntity
        )
    }

    fun onAddressCreated(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // A missing extra gives -1, and takeIf turns any id of 0 or less into null, so
        // loadCustomerData then gets null.
        val addressId = result.data?.getIntExtra("customer-address-id", -1)
            ?.takeIf { it > 0 }
        fragment.viewModel.loadCustomerData(addressId)
    }
}
