/*
 * Reacts to events on the order-creation screen for OrderCreateFragment, reading and writing its
 * binding, adapter, params and view model. Address state drives the address list and restores the
 * selected address. Customer changes toggle controls and set the document-type options. Order
 * results show feedback and then close the screen or open the details. Form edits and a new first
 * payment date are pushed back into the view model.
 */
package app.currency

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import androidx.core.view.isVisible
import app.flow.CartCustomerStore
import app.repository.CartType
import com.bumptech.glide.ComposeUtils
import com.bumptech.glide.buildPaymentCredit as createInstallmentSchedule
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.rest.entity.response.SAOrigin
import java.util.Date
import kotlinx.coroutines.flow.update
import spinner.SpinnerItemAdapter
import com.google.android.material.snackbar.Snackbar

class OrderFormHandler(
    private val fragment: OrderCreateFragment
) {

    fun onViewStateChanged(state: OrderCreateStateView?) {
        if (state == null) return

        when (state.addressState) {
            is ErrorResult -> {
                // Stays on screen until dismissed.
                val snackbar = Snackbar.make(fragment.binding.root, "Ocurrio un error inesperado", Snackbar.LENGTH_INDEFINITE)
                // Retry reloads the customer data with no preselected address id.
                snackbar.setAction("Reintentar") {
                    fragment.viewModel.loadCustomerData(null)
                }
                snackbar.show()
            }

            AddressIdle -> Unit
            AddressLoading -> Unit
            is SuccessResult -> {
                // The id to reselect is the first of these: a positive CUSTOMER_ADDRESS_ID
                // argument (getInt yields 0 when the key is absent, which takeIf drops), the view
                // model's current selection, or a params addressId of 0 or more.
                val savedId = fragment.run {
                    arguments
                        ?.getInt("CUSTOMER_ADDRESS_ID")
                        ?.takeIf { it > 0 }
                        ?: fragment.viewModel.selectedAddress.value?.id
                        ?: params?.addressId?.takeIf { it > -1 }
                }
                var savedPosition: Int? = null
                if (savedId != null) {
                    // Setting addressId to -1 makes takeIf skip it on later emissions, so the
                    // params id is applied at most once.
                    fragment.params = fragment.params?.copy(addressId = -1)
                    val selectedAddress = state.addressState.addresses
                        .firstOrNull { address -> address.id == savedId }
                    if (selectedAddress != null) {
                        fragment.viewModel.selectedAddress.value = selectedAddress
                        savedPosition = state.addressState.addresses.indexOf(selectedAddress)
                    }
                }
                // savedPosition stays null when no id was found or no address matches it, so the
                // adapter then marks no row as selected.
                fragment.adapter.selectedPosition = savedPosition
                fragment.adapter.submitList(state.addressState.addresses)
            }
        }
    }

    fun onCustomerStateChange(customer: CustomerEntity?) {
        if (customer == null) return
        // When flagGeneric is 1, the choice group is hidden, noRadio is disabled, and the compose
        // view is hidden whatever noRadio's state.
        fragment.binding.choiceGroup.isVisible = customer.flagGeneric != 1
        fragment.binding.composeView.isVisible =
            customer.flagGeneric != 1 && fragment.binding.noRadio.isChecked
        fragment.binding.noRadio.isEnabled = customer.flagGeneric != 1

        // A non-empty ruc takes precedence and offers NONE and INVOICE. Otherwise, flagGeneric 1
        // or a non-empty dni offers NONE, SALE_NOTE and TICKET. If neither applies, options is
        // null and the spinner keeps its previous adapter.
        val options = when {
            !customer.ruc.isNullOrEmpty() ->
                arrayOf(TypeDocumentOption.NONE, TypeDocumentOption.INVOICE)

            customer.flagGeneric == 1 || !customer.dni.isNullOrEmpty() ->
                arrayOf(
                    TypeDocumentOption.NONE,
                    TypeDocumentOption.SALE_NOTE,
                    TypeDocumentOption.TICKET
                )

            else -> null
        }

        if (options != null) {
            fragment.binding.regionSpinner.adapter =
                SpinnerItemAdapter(fragment.requireContext(), 0, options as Array<Any>)
        }
    }

    fun onOrderCreateError(message: String) {
        // A message of 111 characters or more opens a dialog the user must dismiss; one of 110 or
        // fewer shows in a long snackbar.
        if (message.length > 110) {
            AlertDialog.Builder(fragment.requireContext())
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton("Entendido", null)
                .show()
        } else {
            Snackbar.make(fragment.binding.root, message, Snackbar.LENGTH_LONG).show()
        }
    }

    fun onOrderCreated(orderId: String) {
        // Non-null params means an existing order is being saved. Details open afterwards
        // only for a clone.
        if (fragment.params != null) {
            ComposeUtils.makeToast(Toast.LENGTH_LONG, fragment.requireContext(), "Pedido actualizado exitosamente")
                .show()
            fragment.requireActivity().setResult(Activity.RESULT_OK)
            fragment.requireActivity().finish()
            if (fragment.params!!.clone) {
                OrderDetailsActivity.startFromFragment(fragment, orderId)
            }
        } else {
            ComposeUtils.makeToast(Toast.LENGTH_LONG, fragment.requireContext(), "Pedido creado exitosamente")
                .show()
            // A new order with a routeId returns RESULT_OK and closes this screen; the details
            // open either way.
            if (fragment.viewModel.routeId != null) {
                fragment.requireActivity().setResult(Activity.RESULT_OK)
                fragment.requireActivity().finish()
            }
            OrderDetailsActivity.startFromFragment(fragment, orderId)
        }
        // Runs on every success path and clears the selected customer of the ORDER cart.
        CartCustomerStore.clearSelectedCustomer(CartType.ORDER)
    }

    /**
     * Any enqueue, whatever value is, shows a toast and leaves through the back-press dispatcher.
     */
    fun onOrderCreateEnqueue(value: Boolean) {
        ComposeUtils.makeToast(Toast.LENGTH_LONG, fragment.requireContext(), "Pedido encolado exitosamente")
            .show()
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The document type cast is non-nullable, so the region spinner must have a selection; the
     * district may be null. thirdButton is re-enabled right after createOrder is called.
     */
    fun onLocationConfirmation(confirmation: LatLng?) {
        fragment.viewModel.createOrder(
            orderId = fragment.params,
            typeRUC = fragment.binding.regionSpinner.selectedItem as TypeDocumentOption,
            location = confirmation,
            selectedDistrict = fragment.binding.districtSpinner.selectedItem as SAOrigin?,
        )
        fragment.binding.thirdButton.isEnabled = true
    }

    fun onFormCustomerTableUpdate(table: String) {
        fragment.viewModel.tableName = table
    }

    fun onFormLocationTextUpdate(text: String) {
        fragment.viewModel.addressText.value = text
    }

    /**
     * date is in epoch milliseconds. For example, a plan with 3 quotas is rebuilt with 3 quotas
     * and the same interval, starting on the new date.
     */
    fun onFirstInstallmentPaymentUpdated(date: Long) {
        val viewModel = fragment.viewModel
        val firstPaymentDate = Date(date)
        // Only the first date changes. The installment count and interval are kept from the
        // previous plan, and the total is reread from totalAmount.
        viewModel.quotasSource.update { prevPlan ->
            createInstallmentSchedule(
                total = viewModel.totalAmount.value.toFloat(),
                quotaCount = prevPlan.quotas.size,
                interval = prevPlan.interval,
                date = firstPaymentDate,
            )
        }
    }
}
