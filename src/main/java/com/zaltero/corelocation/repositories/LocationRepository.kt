package com.zaltero.corelocation.repositories

import Ec.h_2
import com.zaltero.corelocation.model.Location

interface LocationRepository {

    /**
     * Defaults to 50 positions when no count is given.
     */
    fun retrieveLastLocations(numberPositions: Int = 50): h_2<List<Location>?>

    fun clearHistorical()

    suspend fun registerLocation(location: Location)

    suspend fun registerLocation()

    suspend fun deleteLocation()

    suspend fun syncLocations()
}
