/*
 * Saves the address form held in AddressViewModel to the sales API. It updates the address named
 * by selectedAddressId, or creates a new one when that is null. run reads the form fields at call
 * time and builds one CustomerAddressRaw. It reports through the view model: saveStatus is true
 * while the request runs, saveEvent carries the resulting id and errorMessage carries failures. A
 * newly created address is also appended to the matching CustomerRealm record in the local Realm.
 */
package app.address

import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CustomerAddressRaw
import com.dorsaren.makipos.data.model.CustomerAddressRealm
import com.dorsaren.makipos.data.model.CustomerRealm
import app.flow.AppUtils
import app.api.ApiFactory

class SaveAddressJob(private val viewModel: AddressViewModel, private val address: LocationData) {

    suspend fun run() {
        // Only -1 stops here, before saveStatus is set. Any other id, including the default 0, is
        // sent as is.
        if (viewModel.customerId == -1) {
            viewModel.errorMessage.value = "Error Cliente No encontrado"
            return
        }
        viewModel.saveStatus.value = true
        try {

            val useLocation = viewModel.useLocation.value == true
            // With manual entry, the typed addressText replaces the geocoded text, but latitude
            // and longitude still come from the LocationData passed in.
            val formattedAddress = if (useLocation) viewModel.addressText.value ?: "" else address.formattedAddress
            val address1 = viewModel.addressLine1.value ?: ""
            val address2 = viewModel.addressLine2.value ?: ""
            // An empty name is sent as null rather than "".
            val reference = viewModel.reference.value.takeIf { !it.isNullOrEmpty() }
            // A list left unpicked sends null. regionId's id goes out as department, provinceId's
            // as province and cityId's as district.
            val cityId = viewModel.cityId.value?.id
            val provinceId = viewModel.provinceId.value?.id
            val countryId = viewModel.regionId.value?.id
            // The route id is only sent when a new address is created
            val addressId = viewModel.routeId?.takeIf { it > 0 && viewModel.selectedAddressId == null }
            val additionalInformation = viewModel.additionalInfo.value

            val addressRaw = CustomerAddressRaw(
                addressLine1 = formattedAddress,
                number = address1,
                reference = address2,
                latitude = address.latitude,
                longitude = address.longitude,
                customerId = viewModel.customerId,
                district = cityId,
                province = provinceId,
                department = countryId,
                name = reference,
                routeId = addressId,
                additionalInformation = CustomerAddressRaw.AdditionalInformation(additionalInformation)
            )

            val selectedAddressId = viewModel.selectedAddressId
            val savedId = if (selectedAddressId != null) {
                ApiFactory.getSalesDateApi().updateCustomerAddress(addressRaw, selectedAddressId)
                // An update puts 1 on saveEvent, not the address's id.
                1
            } else {
                // A null response becomes an exception, so the catch reports it as an error.
                val response = ApiFactory.getSalesDateApi().createCustomerAddress(addressRaw) ?: throw Exception("NO DATA")
                // The new address is part of the customer's copy on the phone: a list hands her back with it
                getRealm()?.use { realm ->
                    realm.executeTransaction {
                        // The customer id is compared as a Long. If no customer matches, nothing
                        // is written locally, yet saveEvent still fires with the new id.
                        val customer = it.where(CustomerRealm::class.java).equalTo("id", viewModel.customerId.toLong()).findFirst()
                        customer?.customerAddress?.add(CustomerAddressRealm().apply {
                            id = response.id
                            addressLine1 = response.addressLine1
                            latitude = address.latitude
                            longitude = address.longitude
                        })
                    }
                }
                response.id
            }
            viewModel.saveEvent.value = savedId

        } catch (e: Exception ) { if (e is kotlinx.coroutines.CancellationException) throw e; viewModel.errorMessage.value = AppUtils.errorMessage(e)}
        viewModel.saveStatus.value = false
    }

    /** run as the block CoroutineLauncher.launch takes from Java (FragmentLocationDialogBindingImpl). */
    fun asBlock(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { run() }
}
