/*
 * Firebase REST calls on a caller-supplied node path, to which Retrofit appends .json; the path is
 * marked encoded, so Retrofit keeps its slashes as they are instead of escaping them.
 */
package com.zaltero.corelocation.server

import com.zaltero.corelocation.model.Location
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface FirebaseLocationApi {

  /**
   * PUT replaces the whole node, whereas PATCH below merges only the fields sent.
   */
  @PUT("{path}.json")
  suspend fun insertLocation(
    @Path(value = "path", encoded = true) path: String,
    @Body body: Location,
  )

  @PATCH("{path}.json")
  suspend fun updateLocation(
    @Path(value = "path", encoded = true) path: String,
    @Body body: Location,
  )

  @GET("{path}.json")
  suspend fun fetchLocation(
    @Path(value = "path", encoded = true) path: String,
  ): Response<Location>

  @DELETE("{path}.json")
  suspend fun deleteLocation(
    @Path(value = "path", encoded = true) path: String,
  )
}
