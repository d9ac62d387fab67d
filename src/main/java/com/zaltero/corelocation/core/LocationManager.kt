package com.zaltero.corelocation.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.os.WorkSource
import android.util.Log
import com.zaltero.corelocation.model.Location
import com.zaltero.corelocation.model.StateLocation
import com.zaltero.corelocation.repositories.LocationConfigurationRepository
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import e5.a_2
import i5.b_2
import i5.d_2
import i5.f_2
import i5.j_2
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class LocationManager(context: Context) {

    private val fusedLocationProviderClient: b_2 = f_2.a(context)

    private val configuration = LocationConfigurationRepository.getInstance(context).getConfiguration()

    /**
     * Suspends until exactly one resume: the first fix, null once the retries run out, or null
     * when the availability's u field is 1000 or more. A second resume on the same continuation
     * throws IllegalStateException.
     */
    @SuppressLint("MissingPermission")
    suspend fun fetchLocationOnce(): Location? = suspendCoroutine { continuation ->

        var request: LocationRequest? = null

        j_2.a(100)
        val LOCATION_REFRESH_TIME = 200L
        val LOCATION_REFRESH_DISTANCE = 0F
        var MAX_TIME = Long.MAX_VALUE
        var MAX_DISTANCE = Long.MAX_VALUE

        request = LocationRequest(
            100,
            LOCATION_REFRESH_TIME,
            LOCATION_REFRESH_TIME,
            maxOf(0L,LOCATION_REFRESH_TIME),
            MAX_TIME,
            MAX_DISTANCE,
            1,
            LOCATION_REFRESH_DISTANCE,
            true,
            LOCATION_REFRESH_TIME,
            0,
            0,
            false,
            WorkSource(null),
            null
        )

        // Callbacks run on the main looper, which is passed to f() below.
        val fetchLocation = object : d_2() {

            // Counts null results. It goes 0, 1, 2, 3, and the null that arrives at 3 resumes with
            // null, so up to four null results are taken before giving up.
            private var retryCount = 0

            private val retry = 3

            override fun onLocationAvailability(p0: LocationAvailability) {
                super.onLocationAvailability(p0)

                Log.d("TAG", "$p0")

                if (p0.u >= 1000) {

                    continuation.resume(null)
                    (fusedLocationProviderClient as a_2).e(this)
                }
            }

            override fun onLocationResult(p0: LocationResult) {
                val location = p0.a()

                when {

                    (location == null && retryCount == retry) -> {

                        continuation.resume(null)
                        (fusedLocationProviderClient as a_2).e(this)
                    }

                    (location == null) -> {
                        Log.d("TAG", retryCount.toString())

                        retryCount += 1
                    }

                    else -> {
                        val latitude = location.latitude
                        val longitude = location.longitude
                        // Date and timestamp record when the callback ran, not the time carried by
                        // the fix.
                        val date: Date = Date()
                        // New rows start as UNREGISTER, so getPositionByState can find the ones
                        // not yet handled.
                        val state: Int = StateLocation.UNREGISTER.value
                        val timestamp = System.currentTimeMillis()
                        // A missing configuration stores an empty map. This matches what
                        // JsonConverters returns for empty or bad text.
                        val key: Map<String, Any> = configuration?.key ?: mapOf()
                        // uid 0 lets Room assign the key on insert.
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
                        (fusedLocationProviderClient as a_2).e(this)
                    }
                }

            }
        }

        (fusedLocationProviderClient as a_2)
            .f(
                request,
                fetchLocation,
                Looper.getMainLooper()
            )
    }

}
