package app.address

import app.repository.CustomerAddressRepository
import app.flow.SingleLiveEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.dorsaren.makipos.data.rest.entity.response.SACity
import app.flow.AppUtils
import app.storage.PrefsStore
import com.google.android.gms.maps.model.LatLng

class AddressViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), AddressContract {

    /**
     * Null when the saved state has no ROUTE_ID.
     */
    val routeId: Int? = savedStateHandle.get("ROUTE_ID")

    val addressRepository = CustomerAddressRepository

    @JvmField
    val addressResult = MediatorLiveData<LocationData>()

    @JvmField
    val addressLine1 = MutableLiveData<String>()
    @JvmField
    val addressLine2 = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()
    @JvmField
    val errorMessage = SingleLiveEvent<String>()

    val addressQuery = MutableLiveData<String>()
    val addressSelected = SingleLiveEvent<String>()
    val geocodeTrigger = SingleLiveEvent<String>()

    val enabled = MutableLiveData(false)
    val saveStatus = MutableLiveData<Boolean>()
    val saveEvent = SingleLiveEvent<Int>()

    val useLocation = MutableLiveData<Boolean>()
    @JvmField
    val addressText = MutableLiveData<String>()
    val referenceField = MutableLiveData<LatLng>()
    val coordinatesValid  = SingleLiveEvent<Boolean>()
    @JvmField
    val regionId = MutableLiveData<SACity?>(null)
    @JvmField
    val provinceId = MutableLiveData<SACity?>(null)
    @JvmField
    val cityId = MutableLiveData<SACity?>(null)
    val additionalInfo = MutableLiveData<String?>(null)

    /**
     * SaveAddressJob refuses to save when this is -1.
     */
    var customerId = 0
    /**
     * Null means a save creates a new address. Otherwise that address id is updated.
     */
    var selectedAddressId: Int? = null

    init {
        // Repeating the same query does not geocode again. switchMap drops the previous query's
        // source, so only the latest result reaches addressResult.
        addressResult.addSource(
            AppUtils.toMainThreadLiveData(addressQuery.distinctUntilChanged()).switchMap(::fetchAddress)
        ) { addressResult.value = it }
    }

    val reference = MutableLiveData<String>()

    // Names the form bindings (AddressFormBinding, FragmentLocationDialogBindingImpl) read.
    /** The address name field (the dialog's first edit text); SaveAddressJob sends it as the name. */
    @JvmField
    val lastSavedId = reference
    /** True when the address is typed by hand: the dialog then shows addressText. */
    @JvmField
    val manualEntry = useLocation
    /** The location link kept with the address (null: none). */
    @JvmField
    val statusText = additionalInfo
    /** Department, province and district are asked for (and required) for companies in Ecuador,
     *  whose lists (provincia, ciudad, parroquia) the pickers load. */
    @JvmField
    val addressFetcher = MutableLiveData(PrefsStore.getUserSession()?.country?.getCountryCode() == "ECU")
    /** Hides the map screen's option bar; nothing hides it. */
    @JvmField
    val optionsHidden = MutableLiveData(false)

    fun chooseLocation(useLocation: Boolean) = onUseLocationChanged(useLocation)

    fun fetchAddress(query: String): LiveData<LocationData> = liveData {
        GeocodeAddressJob(this@AddressViewModel, query).run(this)
    }

    override fun onUseLocationChanged(useLocation: Boolean) {
        // Empty until a geocode result exists. coordinatesValid fires with the new toggle value.
        val locationText = addressResult.value?.getShortAddress() ?: ""
        addressText.value = locationText
        this.useLocation.value = useLocation
        coordinatesValid.setValue(useLocation)
    }

}
