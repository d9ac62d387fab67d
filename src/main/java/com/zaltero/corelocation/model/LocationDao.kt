/*
 * Room data access for the Location table. Higher uid means inserted later, so the "last" queries
 * order by uid descending. Flow-returning queries re-emit whenever the table changes.
 */
package com.zaltero.corelocation.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
internal interface LocationDao{

    /**
     * A row that already has the same uid is overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(location: Location): Long

    /**
     * Rows are matched by uid. A constraint conflict skips that row instead of throwing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg location: Location)

    @Query("DELETE FROM Location")
    fun deleteAll()

    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM Location ORDER BY uid DESC LIMIT 1")
    fun getLastLocation(): Flow<Location?>

    /**
     * Matches the raw stored state integer, for example 0 for rows whose stateType is UNREGISTER.
     */
    @Query("SELECT * FROM Location WHERE state = :state")
    suspend fun getPositionByState(state: Int): List<Location>

    /**
     * Returns up to count rows, newest first. When fewer rows exist, the list is shorter.
     */
    @Query("SELECT * FROM Location ORDER BY uid DESC LIMIT :count")
    fun getLastPositions(count: Int): Flow<List<Location>>

    @Query("SELECT * FROM Location ORDER BY uid DESC LIMIT 1")
    suspend fun getLastPosition(): Location?

    @Delete
    fun delete(location: Location)
}
