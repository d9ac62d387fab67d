/*
 * Polls a location service every five seconds for the stored company's employees, turning each
 * entry into an EmployeeLocationUIModel and publishing the results through uiState. The base URL
 * of that service comes from preferences. The map's starting camera bounds are published once,
 * through bounds. Without a configured URL no polling starts and uiState holds an error instead.
 * Polling runs in viewModelScope, so it ends when the ViewModel is cleared.
 */
package app.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.api.EmployeeLocationApi
import app.flow.MessageException
import app.storage.PrefsStore
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.android.gms.maps.model.LatLngBounds.Builder as LatLngBoundsBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.converter.gson.GsonConverterFactory
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class EmployeeLocationViewModel : ViewModel() {

    /**
     * Starts as loading, so the screen shows a loading state until the first poll or the
     * missing-URL error replaces it.
     */
    private val mutableUiState: MutableStateFlow<ResultState<*>> = MutableStateFlow(AsyncLoading<Nothing>())
    val uiState: StateFlow<ResultState<*>> = mutableUiState.asStateFlow()


    /**
     * Stays null until a poll returns at least one location.
     */
    private val mutableBounds: MutableStateFlow<LatLngBounds?> = MutableStateFlow(null)
    val bounds: StateFlow<LatLngBounds?> = mutableBounds.asStateFlow()

    /**
     * Only assigned when the URL preference is set; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coreLocationApi: EmployeeLocationApi

    init {
        // A missing or empty preference both become null and take the error branch.
        val firebaseUrl = PrefsStore.getPreferences().getString("FIREBASE_INTEGRATION", "").takeIf { !it.isNullOrEmpty() }
        if (firebaseUrl != null) {
            // The company code selects whose locations the poll fetches.
            val company = PrefsStore.getCompany()!!

            val gson = Gson()

            coreLocationApi = ApiFactory.newRetrofitBuilder(firebaseUrl).run {
                client(ApiFactory.createOkHttpClient())
                // Dates in responses are parsed with Gson's LONG date style.
                addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat(DateFormat.LONG).create()))
                build()
            }.create(EmployeeLocationApi::class.java)

            // Each entry's key is a JSON object of string fields, decoded with this Map<String,
            // String> type.
            val type = TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type

            // Polls the employee locations every five seconds
            viewModelScope.launch {
                while (true) {
                    try {
                        // Each new state is derived from the previous one through withState, on
                        // every cycle.
                        mutableUiState.update { it.withState(AsyncLoading<Nothing>(), true) }
                        val response = coreLocationApi.fetchLocation(company.code)
                        val data = response.map { locationEntry ->
                            val map = gson.fromJson<Map<String, String>>(locationEntry.value.key, type)
                            // Missing name, email, id or role fields become empty strings, and the
                            // date is formatted in the device's default locale.
                            EmployeeLocationUIModel(map["userName"] ?: "", map["userEmail"] ?: "", map["userId"] ?: "", locationEntry.value.latitude, locationEntry.value.longitude, SimpleDateFormat("HH:mm:ss dd/MM/yyyy", Locale.getDefault()).format(locationEntry.value.date), locationEntry.value.timestamp, map["role"] ?: "")
                        }

                        // Bounds are computed only from the first non-empty response, so later
                        // polls never move the camera target, and LatLngBounds.Builder.build is
                        // never called with no points, which would throw.
                        if (mutableBounds.value == null && data.isNotEmpty()) {
                            val builderBounds = LatLngBoundsBuilder()

                            data.map {
                                val latLng = LatLng(it.latitude, it.longitude)
                                builderBounds.include(latLng)
                            }

                            mutableBounds.value = builderBounds.build()

                        }
                        mutableUiState.update { it.withState(AsyncData(data = data), true) }
                    } catch (exception: Exception) {
                        // Any failure, whether from the request or from decoding a key, becomes an
                        // error state, and the loop still continues after the delay.
                        mutableUiState.update { it.withState(AsyncError<Nothing>(exception), true) }
                    }
                    delay(5000)
                }
            }
        } else {
            // No poll is started in this branch, so this error state is final.
            mutableUiState.value = AsyncError<Nothing>(MessageException("El sistema no esta integrado con el servicio de localizacion, consultar con el administrador"))
        }
    }

    /** The polled locations under the name the employee map screen reads (InventoryComposables.EmployeeLocationsRoute). */
    val locations: StateFlow<ResultState<*>> get() = uiState
}
