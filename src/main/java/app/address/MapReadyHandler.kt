/*
 * Map ready callback shared by two screens: kind 0 sets up the address picker's map, and any other
 * kind the courier map. Both store the map on their host and disable every gesture, so the camera
 * moves only through code.
 */
package app.address

import androidx.lifecycle.asLiveData

import androidx.fragment.app.Fragment
import app.flow.MultiTaskHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyCallback
import app.purchase.FunctionObserver
import app.courier.ui.CourierFormFragment
import app.courier.ui.MapActionHandler
import app.courier.ui.MapFragment

class MapReadyHandler(
    private val host: Fragment,
    private val kind: Int
) : MapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        when (kind) {
            0 -> {
                val f = host as AddressMapFragment
                f.map = map
                map.uiSettings.setAllGesturesEnabled(false)
                val address = (f.viewModel as AddressViewModel).addressResult.value
                // An existing address result centres the camera as a non-search move, which also
                // rewrites the query; otherwise the current location is requested.
                if (address != null) {
                    f.moveCameraTo(address.latitude, address.longitude, false)
                } else {
                    f.presenter.requestLocation(LocationActionLambda(map, f))
                }
                // This is set after moveCameraTo cleared the listener, so the idle handler is
                // active at once and is set again when the delayed runnable runs.
                map.setOnCameraIdleListener(MultiTaskHandler(f, 22))
            }
            else -> {
                val f = host as MapFragment
                f.googleMap = map
                // The cast throws unless the same parent manager holds a CourierFormFragment
                // tagged "Form".
                f.viewModel = (f.parentFragmentManager.findFragmentByTag("Form") as CourierFormFragment).viewModel
                map.uiSettings.setAllGesturesEnabled(false)
                map.uiSettings.isZoomControlsEnabled = false
                f.viewModel.mapFlow.asLiveData().observe(f.viewLifecycleOwner, FunctionObserver(7, MapActionHandler(0, f, map) as (Any?) -> Unit))
                f.viewModel.locationLiveData.observe(f.viewLifecycleOwner, FunctionObserver(7, MapActionHandler(1, f, map) as (Any?) -> Unit))
            }
        }
    }
}
