/*
 * Declares how recent stored locations are read as a Flow, how history is cleared, how locations
 * are recorded locally and remotely, how they are deleted, and how unsent ones are resent.
 */
package com.zaltero.corelocation.repositories

import kotlinx.coroutines.flow.Flow
import com.zaltero.corelocation.model.Location

interface LocationRepository {

    fun retrieveLastLocations(numberPositions: Int = 50): Flow<List<Location>>

    fun clearHistorical()

    suspend fun registerLocation(location: Location)

    suspend fun registerLocation()

    suspend fun deleteLocation()

    suspend fun syncLocations()
}
