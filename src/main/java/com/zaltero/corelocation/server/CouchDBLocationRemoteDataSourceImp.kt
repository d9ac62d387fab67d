/*
 * Writes locations to a CouchDB database: each insert first probes the database with HEAD, creates
 * it when missing, then sends the batch in one request, building a fresh API client per call.
 */
package com.zaltero.corelocation.server

import com.zaltero.corelocation.Engine
import com.zaltero.corelocation.model.Location

internal class CouchDBLocationRemoteDataSourceImp(
  engine: Engine.CouchDB
) : LocationRemoteDataSource {

  private val url: String = engine.hostName
  private val name = engine.databaseName

  /**
   * Returns the raw HTTP status, which insertLocation branches on.
   */
  private suspend fun validateDataBase(): Int =
    ApiClient
      .getCouchDbApi(url)
      .getDatabase(name).code()

  private suspend fun createDataBase(): Boolean =
    ApiClient
      .getCouchDbApi(url)
      .createDatabase(name).isSuccessful

  override suspend fun deleteLocation() = Unit

  /**
   * A single location goes through the same bulk path as a one-element list.
   */
  override suspend fun insertLocation(location: Location): Boolean =
    insertLocation(listOf(location))

  // On 404 the database is created and the check is repeated.
  override tailrec suspend fun insertLocation(list: List<Location>): Boolean =
    when (validateDataBase()) {
      200 -> ApiClient
               .getCouchDbApi(url)
               .insertBulkDocuments(name, BulkLocation(list))
               .isSuccessful

      404 -> {
               createDataBase()
               insertLocation(list)
             }

      else -> false
    }
}
