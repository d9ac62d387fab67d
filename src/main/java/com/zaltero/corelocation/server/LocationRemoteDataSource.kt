/*
 * Remote sink for locations, single or batched, plus deletion; the factory builds the
 * implementation that matches the configured engine.
 */
package com.zaltero.corelocation.server

import android.content.Context
import com.zaltero.corelocation.Engine
import com.zaltero.corelocation.model.Location
import com.zaltero.corelocation.repositories.LocationConfigurationRepository

internal interface LocationRemoteDataSource {

  suspend fun insertLocation(list: List<Location>): Boolean

  suspend fun insertLocation(location: Location): Boolean

  suspend fun deleteLocation()

  companion object {
    // Returns null when no configuration is stored; otherwise the engine's subtype, which the when
    // must cover exhaustively, picks the implementation.
    fun create(applicationContext: Context): LocationRemoteDataSource? =
      LocationConfigurationRepository.getInstance(applicationContext).getConfiguration()?.run {
        engine.let {
          when (it) {
            is Engine.CouchDB -> CouchDBLocationRemoteDataSourceImp(it)
            is Engine.FirebaseDB -> FirebaseLocationRemoteDataSourceImp(it)
          }
        }
      }
  }
}
