/*
 * Builds and sends a courier order from the state held in a CommerceViewModel, reporting progress
 * through a LiveData collector. submit emits Loading, reads the form fields, fetches the commerce
 * from the repository flow to form the pickup leg, joins both legs with createCourierRaw and calls
 * the service. Any exception on that path ends as one emitted Output.Error instead of propagating.
 */
package app.courier.ui

import com.dorsaren.makipos.R
import android.app.Application
import androidx.lifecycle.LiveDataScope
import com.dorsaren.makipos.app.courier.entities.CourierForm
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.app.courier.entities.SACommerce
import com.dorsaren.makipos.app.courier.entities.createCourierRaw
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull

/**
 * Handles submitting courier order to the backend.
 *
 * Responsibilities:
 * 1. Order creation
 * 2. Commerce info retrieval
 * 3. Backend submission
 */
class CourierOrderSubmitter(
    private val viewModel: CommerceViewModel
) {
    /**
     * Submit the courier order to the backend.
     * Handles loading state and success/failure.
     */
    suspend fun submit(collector: LiveDataScope<Output<Unit>>) {
        try {
            collector.emit(Output.Loading)

            val rate = viewModel.commerceSelection.value
            val weight = viewModel.discountAmount.value
            val selectedSACommerce = viewModel.selectedCommerce()
            // Falls back to the default package text when no item name was entered
            val itemName = viewModel.refreshTrigger.value?.takeIf { it.isNotEmpty() }
                ?: viewModel.getApplication<Application>().resources.getString(R.string.packagemin)

            val isValidation = viewModel.isValidationEnabled.value ?: false
            // Validation off gives 0f; validation on parses the amount text, so "12.5" gives
            // 12.5f, while null or non-numeric text gives 0f.
            val validationAmount = if (isValidation) {
                try {
                    viewModel.amountText.value?.toFloat() ?: 0f
                } catch (e: Exception) {
                    0f
                }
            } else 0f

            // When hasSubmitted is false only the item name is replaced; when it is true the
            // address, reference and contact fields are also overwritten, with contact taken from
            // phoneInput, then referenceError, then empty text.
            val courierForm = if (!viewModel.hasSubmitted) {
                viewModel.employeeResult.value?.copy(
                    todo = itemName
                )
            } else {
                viewModel.employeeResult.value?.copy(
                    addressLine = viewModel.nameError.value ?: "",
                    reference = viewModel.dateError.value ?: "",
                    contact = viewModel.phoneInput.value ?: viewModel.referenceError.value ?: "",
                    todo = itemName,
                    contactNumber = viewModel.referenceError.value ?: ""
                )
            }

            // Skips Loading and Error values; if the flow ends without a Success, the lookup below
            // throws.
            val success = viewModel.repository.commerceFlow()
                .filterIsInstance<Output.Success<*>>()
                .firstOrNull()
            val commerce = success?.data as SACommerce? ?: throw CommerceNotFoundException()

            // Missing coordinates default to 0.0, and a missing address or phone defaults to empty
            // text.
            val commerceForm = CourierForm(
                addressLine = commerce.address ?: "",
                reference = "",
                latitude = commerce.location?.x ?: 0.0,
                longitude = commerce.location?.y ?: 0.0,
                contact = commerce.name,
                todo = "Recoger Paquete",
                number = "",
                contactNumber = commerce.phone ?: "",
            )

            // A null form, weight, selection or rate throws at these assertions and is reported as
            // an error.
            val raw = createCourierRaw(
                commerce = commerceForm,
                form = courierForm!!,
                weight = weight!!,
                commerceSelection = selectedSACommerce!!,
                rate = rate!!,
                validationAmount = validationAmount,
                identification = viewModel.isValidationEnabled.value ?: false,
                billingCharge = viewModel.isBillingChecked.value ?: false,
                billingFlow = viewModel.isBillingFlowChecked.value ?: false
            )

            viewModel.repository.service.createCourierOrder(raw)
            // Emitted only if createCourierOrder returns without throwing.
            collector.emit(Output.Success(Unit))

        } catch (e: Exception) {
            e.printStackTrace()
            collector.emit(Output.Error(e))
        }
    }
}
