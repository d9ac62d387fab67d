/*
 * Fetches the JSON object at {companyCode}.json, which Gson reads as a map from each key to an
 * EmployeeLocationResponse.
 */
package app.api

import com.dorsaren.makipos.data.rest.entity.response.EmployeeLocationResponse
import retrofit2.http.GET
import retrofit2.http.Path
interface EmployeeLocationApi {

    @GET("{companyCode}.json")
    suspend fun fetchLocation(
        @Path("companyCode") companyCode: String
    ): Map<String, EmployeeLocationResponse>
}
