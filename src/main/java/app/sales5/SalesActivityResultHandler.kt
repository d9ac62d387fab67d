/*
 * Routes one ActivityResult from the point-of-sale screen to the fragment's view model, with the
 * kind fixed at construction deciding how the result is read. Kind 0 stores a returned customer
 * for the current cart mode, 1 applies a chosen warehouse, 2 closes the host activity with
 * success, and 3 adds a product by returned code. Any other kind completes a pending
 * ProductConversionAction. Every branch except that last one ignores results other than RESULT_OK.
 */
package app.sales5

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.flow.CartCustomerStore
import app.flow.PriceListPrefs
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import app.onboarding2.OnBoardingListItem
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlinx.coroutines.launch

class SalesActivityResultHandler(
    private val fragment: PointSaleFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                val selected = result.data?.getSerializableExtra("CUSTOMER") as? CustomerEntity
                fragment.getViewModel().run {
                    // A missing extra, or one that is not a CustomerEntity, stores null as the
                    // customer; both calls need mode to be set.
                    CartCustomerStore.setSelectedCustomer(selected, mode.value!!)
                    PriceListPrefs.clearOverridePriceList(mode.value!!)
                }
            }

            1 -> if (result.resultCode == Activity.RESULT_OK) {
                (result.data?.getSerializableExtra("items") as? List<*>)
                    ?.let {
                        // Only the last returned item is used; a missing extra or an empty list
                        // ends the branch here.
                        it.lastOrNull() as OnBoardingListItem?
                    }
                    ?.let { selected ->
                        fragment.getViewModel().submitSale(true)
                        // submitSale(true) has already run before any of the warehouse paths
                        // below.
                        fragment.getViewModel().run {
                            val selection = WarehouseSelection(
                                warehouseId = selected.id,
                                warehouseName = selected.name,
                            )
                            // Wholesalers and the session's own warehouse are applied at once
                            if (currentCompany()?.settings?.wholesaler == true) {
                                selectedWarehouse.setValue(selection)
                                // This return leaves onActivityResult entirely, skipping the
                                // session check.
                                return
                            }
                            // currentSession() must be non-null here.
                            val session = currentSession()!!
                            if (session.warWarehousesId == selected.id) {
                                selectedWarehouse.setValue(selection)
                            } else {
                                // A different warehouse goes through the suspending
                                // changeWarehouse on the view model's scope, so it finishes after
                                // this callback returns.
                                viewModelScope.launch { changeWarehouse(selection) }
                            }
                        }
                    }
            }

            2 -> if (result.resultCode == Activity.RESULT_OK) {
                fragment.requireActivity().setResult(Activity.RESULT_OK)
                fragment.requireActivity().finish()
            }

            3 -> if (result.resultCode == Activity.RESULT_OK) {
                val productCode = result.data?.getStringExtra("PRODUCT_CODE")

                productCode?.let { barcode ->
                    fragment.getViewModel().addProductByBarcode(barcode)
                }
            }

            else -> {
                // The pending event is cleared even when the result is not OK, so a cancelled
                // result drops it.
                val dialogEvent = fragment.showDialog as? ProductConversionAction
                if (dialogEvent != null) {
                    fragment.showDialog = null
                    if (result.resultCode == Activity.RESULT_OK) {
                        fragment.showChangePriceDialog(dialogEvent.product, dialogEvent.conversion)
                    }
                }
            }
        }
    }
}
