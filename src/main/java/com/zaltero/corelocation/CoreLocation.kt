package com.zaltero.corelocation

import android.app.Application
import androidx.lifecycle.LiveData
import com.zaltero.corelocation.model.Location

interface CoreLocation {

    /**
     * Every member here routes to the one CoreLocationImp object, so instance and these static
     * helpers share state.
     */
    companion object {
        /**
         * Return a CoreLocation object
         */
        @JvmStatic
        val instance: CoreLocation
            get() = CoreLocationImp

        @JvmStatic
        fun init(application: Application) {
            CoreLocationImp.initialize(application)
        }

        /**
         * Same effect as instance.setConfiguration, because instance is this same object.
         */
        @JvmStatic
        fun setDefaultConfiguration(configuration: CoreLocationConfiguration) {
            CoreLocationImp.setConfiguration(configuration)
        }
    }

    fun setConfiguration(configuration: CoreLocationConfiguration)

    /**
     * Start tracking location
     */
    fun startTracking()

    /**
     * Stop tracking location
     */
    fun stopTracking()

    /**
     * Force sync again.
     */
    fun forceSync(): LiveData<Int>

    /**
     * Status of the locationtracker
     */
    fun isRunning(): LiveData<Boolean>

    /**
     * All last location saved by the [CoreLocation]
     */
    fun getLastLocations(): LiveData<List<Location>>

    /**
     * Last location saved by the [CoreLocation]
     */
    fun getLastLocation(): LiveData<Location?>

    /**
     * Clean all saved data at local
     */
    fun cleanLocalData()
}
