package app.courier.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.courier.CourierRepository
import app.courier.invoke
import app.flow.FlowAdapter
import app.flow.FlowDispatcher
import app.storage.PrefsStore
import app.flow.SingleLiveEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.app.courier.entities.CourierForm
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.data.entity.CompanyEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.tasks.await

/**
 * debounce and flatMapConcat need FlowPreview; mapLatest needs ExperimentalCoroutinesApi.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class CourierMapViewModel(application: Application) : AndroidViewModel(application) {
    val repository = CourierRepository
    val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application)
    @JvmField
    val loadingState = MutableLiveData<String>()
    @JvmField
    val zonesLiveData = MutableLiveData<Any>()
    @JvmField
    val selectedZone = MutableLiveData<Any>()
    @JvmField
    val routeLiveData = MutableLiveData<Any>()
    @JvmField
    val markerLiveData = MutableLiveData<Any>()
    var searchQuery = ""

    val zoneFlow = SingleLiveEvent<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val locationLiveData = MediatorLiveData<List<LatLng>>()
    /** The company's delivery zones (polygons), as the map draws them and the picked point is tested against. */
    val zones = MediatorLiveData<List<List<CompanyEntity.DeliveryZone.Polygon>>?>()
    val isNotLoading = MutableLiveData(true)
    val errorLiveData = MutableLiveData<Exception?>()
    private val locationFlow = SingleLiveEvent<Unit>()

    // For every zone list, look up the device's last known location.
    val deviceLocation: Flow<LatLng> = zones.asFlow()
        .filterNotNull()
        .flatMapConcat {
            // flatMapConcat runs one lookup per zone list, in arrival order. A newer list waits
            // for the current lookup to finish. onStart resets the loading flags before each
            // lookup. catch turns a failure into Output.Error, which filterIsInstance then drops,
            // so one failure does not end deviceLocation.
            flow<Output<LatLng>> { LocationFlowCollector(this@CourierMapViewModel).collectInto(this) }
                .onStart { ResetLoadingState(this@CourierMapViewModel).reset() }
                .catch { ErrorMapper.mapError(this, it) }
        }
        .filterIsInstance<Output.Success<LatLng>>()
        .map { it.data }

    /** The zone list as a flow (MapFragment draws it; ActionClickListener tests the picked point against it). */
    val mapFlow: Flow<List<List<CompanyEntity.DeliveryZone.Polygon>>?> = zones.asFlow()

    /**
     * Re-evaluated for each location against the zone list current at that moment. Gives false
     * while no zone list has arrived.
     */
    val mapLiveData: LiveData<Boolean> = deviceLocation.asLiveData()
        .switchMap { latLng ->

            MutableLiveData(zones.value?.isPointInZones(latLng) ?: false)
        }

    init {
        // debounce(250L) passes a query only after 250 ms with no newer one, so typing triggers
        // one lookup. searchQuery is stored before the lookup. mapLatest cancels a lookup still
        // running when the next query arrives.
        val searchResults = zonesLiveData.asFlow()
            .debounce(250L)
            .onEach { searchQuery = it.toString() }
            .mapLatest { PrefsStore.getCompany()?.settings?.getZonePolygons() }
            .asLiveData()
        // Every result, including null, is set here; deviceLocation drops the nulls with filterNotNull.
        zones.addSource(searchResults, zones::setValue)
        // A raised search flag geocodes the address typed (CollectorAdapter kind 21 passes one of more than 3
        // letters): the points found are the form's locations; a failed lookup is the form's error.
        val geocoded = FlowAdapter(9, zoneFlow.asFlow(), this).flatMapLatest { search ->
            (FilteredFlow(FlowDispatcher { invoke((search as Pair<*, *>).second as String) }, 0) as Flow<List<LatLng>>)
                .catch { errorLiveData.value = it as? Exception }
        }.asLiveData()
        locationLiveData.addSource(geocoded, locationLiveData::setValue)
    }

    /** The address search text as app.flow.CollectorAdapter kind 21 reads it (CourierListViewModel). */
    val searchText: LiveData<Any> get() = zonesLiveData

    // ----- The names the courier form's binding reads (CourierFormBinding) -----

    /** The contact's name. */
    val customerName: MutableLiveData<String> get() = loadingState
    /** The address line (the search text); only Strings are written to it. */
    @Suppress("UNCHECKED_CAST")
    val address: LiveData<String> get() = zonesLiveData as LiveData<String>
    /** The number line of the address (CourierForm.number). */
    @Suppress("UNCHECKED_CAST")
    val phone: LiveData<String> get() = selectedZone as LiveData<String>
    /** The contact's phone (CourierForm.contactNumber). */
    @Suppress("UNCHECKED_CAST")
    val notes: LiveData<String> get() = markerLiveData as LiveData<String>
    @Suppress("UNCHECKED_CAST")
    val reference: LiveData<String> get() = routeLiveData as LiveData<String>
    val locations: MediatorLiveData<List<LatLng>> get() = locationLiveData
    /** Whether the device location lies inside a delivery zone. */
    val locationCovered: LiveData<Boolean> get() = mapLiveData
    val loading: MutableLiveData<Boolean> get() = isLoading
    val searchRequested: SingleLiveEvent<Boolean> get() = zoneFlow
    /** The search button shows while no location lookup runs (ResetLoadingState clears it when one starts). */
    val searchVisible: LiveData<Boolean> get() = isNotLoading

    /** The form's validation message (a string resource id) posted by the submit button. */
    val errorMessage = MutableLiveData<Int>()

    /** The filled form posted by the submit button; CourierFormFragment hands it back to its caller (eventFlow). */
    val courierForm = MutableLiveData<CourierForm>()
    val eventFlow: LiveData<CourierForm> get() = courierForm

    /**
     * The device's last known position, for the map's location button once the permission is
     * granted (DeferredAction); fails when the device has none.
     */
    suspend fun loadData(): LatLng {
        val location = locationClient.lastLocation.await()
        return LatLng(location.latitude, location.longitude)
    }

}
