/*
 * Sends locations to the Firebase node set in the engine configuration and turns any exception
 * from a call into a printed stack trace; insertLocation then reports false, while deleteLocation
 * just returns.
 */
package com.zaltero.corelocation.server

import com.zaltero.corelocation.Engine
import com.zaltero.corelocation.model.Location

internal class FirebaseLocationRemoteDataSourceImp(
  private val configuration: Engine.FirebaseDB,
) : LocationRemoteDataSource {

  override suspend fun deleteLocation() {
    try {
      ApiClient
        .getFirebaseApi(configuration.baseURL)
        .deleteLocation(configuration.path)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override suspend fun insertLocation(location: Location): Boolean {
    val firebaseApi = ApiClient
      .getFirebaseApi(configuration.baseURL)
    // With no response value, success means the suspend call returned without throwing.
    return try {
      firebaseApi
        .insertLocation(configuration.path, location)
      true
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }

  override suspend fun insertLocation(list: List<Location>): Boolean =
    false
}
