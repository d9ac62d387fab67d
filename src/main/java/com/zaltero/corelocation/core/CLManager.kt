/*
 * Turns fused location provider updates into a cold Kotlin Flow of Location records. The
 * constructor reads the stored configuration once and builds a single high-accuracy
 * LocationRequest from its interval. Each collection of the flow checks permissions and registers
 * a callback with that request. The callback maps each result's last fix into a Location stamped
 * with the current time, the UNREGISTER state and the configured key map. The callback is
 * unregistered when the collector cancels, and because the configuration is read only at
 * construction, a changed interval or key applies only to a new CLManager.
 */
package com.zaltero.corelocation.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.content.PermissionChecker
import com.zaltero.corelocation.model.Location
import com.zaltero.corelocation.model.StateLocation
import com.zaltero.corelocation.repositories.LocationConfigurationRepository
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CLManager(
    private val context: Context
) {

    private val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Read once here; both the request interval and the key map attached to every emitted Location
     * come from this snapshot, and a null result falls back to defaults.
     */
    val configuration = LocationConfigurationRepository.getInstance(context).getConfiguration()
    /**
     * Assigned exactly once in init, after configuration is available, because the interval
     * depends on it.
     */
    private val locationRequest: LocationRequest

    init {

        // Without a stored configuration the interval is 30,000 ms; the same value is used as
        // desired and minimum interval, so updates arrive no faster than every 30 s.
        val timeInterval = configuration?.timeInterval ?: 30_000L

        // Seleccionar la prioridad de ubicación apropiada
        val priority = Priority.PRIORITY_HIGH_ACCURACY // Ejemplo: Priority.PRIORITY_BALANCED_POWER_ACCURACY, PRIORITY_HIGH_ACCURACY, PRIORITY_LOW_POWER, o PRIORITY_NO_POWER

        // Crear el LocationRequest
        locationRequest = LocationRequest.Builder(priority, timeInterval)
            .setMinUpdateIntervalMillis(timeInterval)
            .setWaitForAccurateLocation(true)
            .build()
    }


    /**
     * Permissions are checked at runtime inside the flow before any request is made, which is why
     * the missing-permission lint is suppressed here.
     */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    val location: Flow<Location> = callbackFlow {

        // Without the required permissions nothing is requested and nothing is emitted; the flow
        // suspends until the collector cancels instead of completing.
        if (!isPermissionGranted()) {
            awaitClose()
            return@callbackFlow
        }

        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Results without a last fix are skipped, so each batch yields at most one
                // Location, the most recent one.
                val location = locationResult.lastLocation ?: return

                // trySend does not suspend; if the channel buffer is full, the value is dropped.
                trySend(
                    Location(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        date = Date(),
                        timestamp = System.currentTimeMillis(),
                        state = StateLocation.UNREGISTER.value,
                        key = configuration?.key ?: emptyMap()
                    )
                )
            }
        }
        // A null Looper makes the client use the Looper of the thread that calls this, so the
        // collecting thread must have one.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            callback,
            null
        )
        // Keeps the producer alive for the flow's lifetime; on cancellation the callback is
        // removed so the client stops delivering updates.
        awaitClose {
            Log.d("TAG", "Cerrando....")
            fusedLocationProviderClient.removeLocationUpdates(callback)
        }
    }





    /**
     * True only when fine location is granted and, from Android 10 on, background location as
     * well; below Android 10 only fine location is checked.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION

            ) == PermissionChecker.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PermissionChecker.PERMISSION_GRANTED
        } else {
            PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PermissionChecker.PERMISSION_GRANTED
        }
    }

}
