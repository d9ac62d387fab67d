/*
 * Turns the fused location provider's callback API into one suspending call that yields a single
 * fix as a Location entity, or null. fetchLocationOnce builds a one-update request and registers a
 * LocationCallback on the main looper. The callback resumes the coroutine from one of three paths:
 * availability lost, repeated empty results, or a real fix. After resuming, it unregisters itself.
 * The configuration read at construction supplies the key map attached to every entity built here.
 */
package com.zaltero.corelocation.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.Log
import com.zaltero.corelocation.model.Location
import com.zaltero.corelocation.model.StateLocation
import com.zaltero.corelocation.repositories.LocationConfigurationRepository
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class LocationManager(context: Context) {

    private val fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Read once when the manager is built; when it is null, each entity gets an empty key map.
     */
    private val configuration = LocationConfigurationRepository.getInstance(context).getConfiguration()

    /**
     * Suspends until exactly one resume: the first fix, null once the retries run out, or null
     * when the availability reports no location. A second resume on the same continuation
     * throws IllegalStateException.
     */
    @SuppressLint("MissingPermission")
    suspend fun fetchLocationOnce(): Location? = suspendCoroutine { continuation ->

        var request: LocationRequest? = null

        val LOCATION_REFRESH_TIME = 200L
        val LOCATION_REFRESH_DISTANCE = 0F
        var MAX_TIME = Long.MAX_VALUE
        var MAX_DISTANCE = Long.MAX_VALUE

        // 200 ms interval and minimum interval, no duration limit, at most one update, zero
        // minimum distance, waits for an accurate fix, and accepts no cached fix older than 200
        // ms.
        request = LocationRequest.Builder(100, LOCATION_REFRESH_TIME)
            .setMinUpdateIntervalMillis(LOCATION_REFRESH_TIME)
            .setMaxUpdateDelayMillis(maxOf(0L,LOCATION_REFRESH_TIME))
            .setDurationMillis(MAX_TIME)
            .setMaxUpdates(1)
            .setMinUpdateDistanceMeters(LOCATION_REFRESH_DISTANCE)
            .setWaitForAccurateLocation(true)
            .setMaxUpdateAgeMillis(LOCATION_REFRESH_TIME)
            .build()

        val fetchLocation = object : LocationCallback() {

            // Counts empty results seen so far. With retry = 3, the first three null results raise
            // it to 3, and the fourth null resumes with null.
            private var retryCount = 0

            private val retry = 3

            override fun onLocationAvailability(p0: LocationAvailability) {
                super.onLocationAvailability(p0)

                Log.d("TAG", "$p0")

                if (!p0.isLocationAvailable) {

                    continuation.resume(null)
                    // Unregistering after the resume stops later callbacks from reaching the
                    // already resumed continuation.
                    fusedLocationProviderClient.removeLocationUpdates(this)
                }
            }

            override fun onLocationResult(p0: LocationResult) {
                val location = p0.lastLocation

                when {

                    (location == null && retryCount == retry) -> {

                        continuation.resume(null)
                        fusedLocationProviderClient.removeLocationUpdates(this)
                    }

                    (location == null) -> {
                        Log.d("TAG", retryCount.toString())

                        retryCount += 1
                    }

                    else -> {
                        val latitude = location.latitude
                        val longitude = location.longitude
                        val date: Date = Date()
                        // Every new fix starts in the UNREGISTER state, whatever its coordinates.
                        val state: Int = StateLocation.UNREGISTER.value
                        val timestamp = System.currentTimeMillis()
                        val key: Map<String, Any> = configuration?.key ?: mapOf()
                        // uid 0 with autoGenerate lets Room assign the real id when the entity is
                        // inserted.
                        val entity: Location = Location(
                            uid = 0,
                            latitude = latitude,
                            longitude = longitude,
                            date = date,
                            timestamp = timestamp,
                            state = state,
                            key = key,
                        )

                        continuation.resume(entity)
                        fusedLocationProviderClient.removeLocationUpdates(this)
                    }
                }

            }
        }

        // Callbacks are delivered on the main looper, so the resume and removal above run on the
        // main thread.
        fusedLocationProviderClient
            .requestLocationUpdates(
                request,
                fetchLocation,
                Looper.getMainLooper()
            )
    }

}
