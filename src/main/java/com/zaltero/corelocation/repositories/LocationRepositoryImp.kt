/*
 * Records device locations through a local DAO and pushes them to a remote data source, keeping a
 * state on each row that marks whether the server accepted it. registerLocation first reads the
 * stored configuration. With tracking on, it keeps a history and retries unsent rows; otherwise it
 * keeps a single row that it overwrites. syncLocations resends rows still marked UNREGISTER, and
 * deleteLocation clears both remote and local data.
 */
package com.zaltero.corelocation.repositories

import android.content.Context
import com.zaltero.corelocation.core.LocationManager
import com.zaltero.corelocation.model.AppDatabase
import com.zaltero.corelocation.model.Location
import com.zaltero.corelocation.model.LocationDao
import com.zaltero.corelocation.model.StateLocation
import com.zaltero.corelocation.server.LocationRemoteDataSource
import kotlinx.coroutines.flow.Flow

class LocationRepositoryImp(private val context: Context) : LocationRepository {

    private val locationDao: LocationDao
    private val locationManager: LocationManager

    /**
     * The database is non-null asserted, so construction throws if getAppDataBase returns null.
     */
    init {
        val database : AppDatabase? = AppDatabase.getAppDataBase(context)
        this.locationDao = database!!.locationDao()
        this.locationManager = LocationManager(context)
    }

    private suspend fun fetchLocation(): Location? {
        return this.locationManager.fetchLocationOnce()
    }

    override fun retrieveLastLocations(numberPositions: Int): Flow<List<Location>> {
        return this.locationDao.getLastPositions(numberPositions)
    }

    override fun clearHistorical() {
        this.locationDao.deleteAll()
    }

    override suspend fun registerLocation(location: Location) {
        // Without a stored configuration, the location is neither sent nor stored.
        val coreConfiguration = LocationConfigurationRepository
            .getInstance(this.context).getConfiguration() ?: return
        // When this is null, the tracking branch treats sending as failed and the other branch
        // skips the remote call.
        val locationRemoveDataSource = LocationRemoteDataSource.create(this.context)
        if (coreConfiguration.trackLocation) {
            val positionsUnregister = this.locationDao.getPositionByState(StateLocation.UNREGISTER.value)
            var resultSaving = false
            try {
                // Pending rows are sent in one batch together with the new location; for example,
                // two pending rows plus this location make a list of three.
                resultSaving = if (positionsUnregister.isNotEmpty()) {
                    val allPositions = positionsUnregister + location
                    locationRemoveDataSource?.insertLocation(allPositions) ?: false
                } else {
                    locationRemoveDataSource?.insertLocation(location) ?: false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // On success, the new location and every pending row are stored as REGISTER. On
            // failure, the location keeps its incoming state, so syncLocations picks it up only if
            // that state is UNREGISTER.
            if(resultSaving) {
                this.locationDao.insert(location.copy(state = StateLocation.REGISTER.value))
                this.locationDao.update(*positionsUnregister.map { it.copy(state = StateLocation.REGISTER.value) }.toTypedArray())
            } else {
                // Falling in error
                this.locationDao.insert(location)
            }
        } else {
            // Here the send result is ignored, and an exception from insertLocation propagates to
            // the caller.
            locationRemoveDataSource?.insertLocation(location)
            val lastLocation = this.locationDao.getLastPosition()
            if(lastLocation ==  null) {
                this.locationDao.insert(location)
            } else {
                // Only position and time are overwritten, so the newest row keeps its other
                // fields, including its state, and no new row is added.
                val copyCoreLocation = lastLocation.copy(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    date = location.date,
                    timestamp = location.timestamp
                )
                this.locationDao.update(copyCoreLocation)
            }
        }
    }

    /**
     * Does nothing when fetchLocationOnce yields null.
     */
    override suspend fun registerLocation() {
        this.fetchLocation()?.let {
            this.registerLocation(location = it)
        }
    }

    /**
     * The remote delete is skipped when no data source is available, but local rows are deleted
     * regardless.
     */
    override suspend fun deleteLocation() {
        val locationRemoveDataSource = LocationRemoteDataSource.create(this.context)
        locationRemoveDataSource?.deleteLocation()
        this.locationDao.deleteAll()
    }

    /**
     * Returns early when nothing is pending, when there is no data source, or when the server
     * rejects the batch. Rows become REGISTER only after a successful send, so a failure leaves
     * them pending for the next call.
     */
    override suspend fun syncLocations() {
        val locationRemoveDataSource = LocationRemoteDataSource.create(this.context)
        val allPositions  = this.locationDao.getPositionByState(StateLocation.UNREGISTER.value)
        if(allPositions.isEmpty()) {
            return
        }
        if(locationRemoveDataSource == null) {
            return
        }
        val result = locationRemoveDataSource.insertLocation(allPositions)
        if(!result) {
            return
        }
        this.locationDao.update(*allPositions.map { it.copy(state = StateLocation.REGISTER.value) }.toTypedArray())
    }
}
