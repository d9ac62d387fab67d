/*
 * Singleton entry point that forwards tracking control to a LocationBinding created from the
 * Application, and exposes stored locations by turning repository flows into LiveData.
 * `initialize` must run first, because `binding` and `repository` are lateinit and are only set
 * there.
 */
package com.zaltero.corelocation

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.zaltero.corelocation.core.CoreLocationServiceManager
import com.zaltero.corelocation.model.Location
import com.zaltero.corelocation.repositories.LocationRepository
import com.zaltero.corelocation.repositories.RepositoryCore

import kotlinx.coroutines.flow.map

object CoreLocationImp: CoreLocation {
    private lateinit var binding: LocationBinding
    internal var application: Application? = null
    internal lateinit var repository: LocationRepository

    fun initialize(application: Application) {
        this.application = application
        binding = CoreLocationServiceManager(application)
        this.repository = RepositoryCore.getInstance(application)
    }

    override fun setConfiguration(configuration: CoreLocationConfiguration) {
        // A null application means `initialize` has not run. The other methods make no such check,
        // so they would fail with UninitializedPropertyAccessException instead of this message.
        if (application == null) {
            throw Exception("Error de implementacion, se requiere que se ejecute el metodo CoreLocation.init(Context) antes")
        }
        binding.setConfiguration(configuration)
    }

    override fun startTracking() {
        Log.d("CoreLocation", "Start Tracking...")
        binding.startLocation()
    }

    override fun isRunning(): LiveData<Boolean> {
        return binding.isRunning()
    }

    override fun stopTracking() {
        Log.d("CoreLocation", "Stop Tracking.")
        binding.stopLocation()
    }

    override fun getLastLocations(): LiveData<List<Location>> {
        return repository.retrieveLastLocations().asLiveData()
    }

    override fun getLastLocation(): LiveData<Location?> {
        // Only the first element of each emitted list is kept, so an empty result gives a null
        // location.
        return repository.retrieveLastLocations(1)
            .map { results -> results.firstOrNull() }
            .asLiveData()
    }

    override fun cleanLocalData() {
        repository.clearHistorical()
    }

    // Emits 0 when the sync starts, -1 if it fails and 1 once it is over.
    override fun forceSync(): LiveData<Int> = liveData {
        emit(0)
        try {
            repository.syncLocations()
        } catch (e: Exception) {
            e.printStackTrace()
            emit(-1)
        }
        // This line runs after the catch block too, so a failed sync emits 0, then -1, then 1, and
        // observers see 1 in both cases.
        emit(1)
    }

}
