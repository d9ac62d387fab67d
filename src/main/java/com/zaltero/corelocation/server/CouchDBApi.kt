/*
 * CouchDB HTTP calls, each addressing a database by name relative to the base URL; callers read
 * status codes or isSuccessful from the raw Retrofit responses, not bodies.
 */
package com.zaltero.corelocation.server

import com.zaltero.corelocation.model.Location
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface CouchDBApi {

  /**
   * HEAD returns no body, so only the status code tells whether the database exists.
   */
  @HEAD("{databaseName}")
  suspend fun getDatabase(
    @Path("databaseName") databaseName: String,
  ): Response<Void>


  @PUT("{databaseName}")
  suspend fun createDatabase(
    @Path("databaseName") databaseName: String,
  ): Response<Map<String, Any>> // Retorna la respuesta en formato Map


  @POST("{databaseName}")
  suspend fun insertDocument(
    @Path("databaseName") databaseName: String,
    @Body location: Location,
  ): Response<Map<String, Any>> // Retorna la respuesta en formato Map


  @POST("{databaseName}")
  suspend fun insertBulkDocuments(
    @Path("databaseName") databaseName: String,
    @Body documents: BulkLocation,
  ): Response<Any>
}
