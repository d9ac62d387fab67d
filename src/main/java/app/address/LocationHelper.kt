/*
 * Gets the device's current position for a Fragment or FragmentActivity host and asks for fine and
 * coarse location permission first. requestLocation builds a request through permissionRequester.
 * Once permission is granted, it launches fetchCurrentLatLng in the host's lifecycle scope and
 * passes the result to the callback. fetchCurrentLatLng needs the GPS provider on and takes the
 * fused provider's last known location. When there is none, it waits for one fresh high-accuracy
 * update. Every failure path ends in a null result, with a toast or the settings screen.
 */
package app.address

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import android.Manifest
import permission.PermissionCallbacks
import permission.PermissionRequester

class LocationHelper private constructor(val context: Context,
                                         val lifecycleScope: LifecycleCoroutineScope,
                                         host: Any) {

    /**
     * Both lazy, so the system service and the fused client are only looked up when a position is
     * first fetched.
     */
    private val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private val locationClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Built once from the host at construction. Calling it with a block gives a request that runs
     * the block after permission is granted.
     */
    private val permissionRequester = permissionRequester(host)

    /**
     * requestLocation only reads this flag; when a caller sets it true, requests are dropped.
     */
    @Volatile
    var busy = false

    /**
     * requireContext throws if the fragment is not attached, so this helper must be built after
     * attach.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext(),
        fragment.lifecycleScope, fragment)

    constructor(activity: FragmentActivity) : this(activity,
        activity.lifecycleScope, activity)

    /**
     * The caller still returns null after this, so the user has to ask again once location is
     * turned on.
     */
    private fun showLocationSettingsAlert() {
        Toast.makeText(context, "Turn on location", Toast.LENGTH_LONG).show()
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
    }

    suspend fun fetchCurrentLatLng(): LatLng? {
        // Only the GPS provider is checked. With GPS off, the method returns null without ever
        // querying the fused client.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showLocationSettingsAlert()
            return null
        }

        // No cached location: wait for a single fresh update
        val currentLocation = locationClient.lastLocation.await()
            ?: suspendCoroutine<Location?> {
                // A 1000 ms interval with setMaxUpdates(1), so the continuation resumes with the
                // first update delivered. Looper.myLooper() is the calling thread's looper, which
                // is the main looper when launched from lifecycleScope.
                val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
                    .setMaxUpdates(1)
                    .build()

                locationClient.requestLocationUpdates(locationRequest, LocationListener { location ->
                    it.resume(location)
                }, Looper.myLooper())
            }

        // A null from both the cached and the fresh lookup falls through to the toast below.
        currentLocation?.let {
            return LatLng(
                currentLocation.latitude,
                currentLocation.longitude
            )
        }

        Toast.makeText(context, "Localizacion no encontrada", Toast.LENGTH_LONG).show()
        return null
    }

    fun requestLocation(function: (LatLng?) -> Unit) {
        // While busy is true, the call returns at once and the callback is not invoked.
        if(busy) return
        permissionRequester {
            // The coroutine is tied to the host's lifecycle. If the host is destroyed while
            // waiting for an update, the callback never runs.
            lifecycleScope.launch {
                function(fetchCurrentLatLng())
            }
        }.requestPermissions()
    }

    /** The route screens ask for the position under this name. */
    fun getLocation(function: (LatLng?) -> Unit) = requestLocation(function)

    /**
     * Maps the dialog buttons onto the request: negative cancels it, positive goes on with it.
     */
    fun showPermissionRationale(handler: PermissionCallbacks) {
        AlertDialog.Builder(context)
            .setTitle("Advertencia")
            .setMessage("Se requiere conceder permisos de localizacion para ubicar su posicion.")
            .setNegativeButton("Denegar") { _, _ ->
                handler.cancel()
            }
            .setPositiveButton("Permitir") { _, _ ->
                handler.dismiss()
            }
            .show()
    }
}

/**
 * Builds the location permission request for the host: the given block runs once the permission
 * is granted, and the rationale dialog goes through showPermissionRationale.
 */
private fun LocationHelper.permissionRequester(host: Any): (() -> Unit) -> PermissionRequester = { onGranted ->
    val activity = if (host is Fragment) host.requireActivity() else host as FragmentActivity
    PermissionRequester.request(
        activity, {}, {}, onGranted, ItemSelectionHandler(this, 0),
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
