package app.api

import com.dorsaren.makipos.data.rest.entity.response.EmployeeLocationResponse
import qd.f_2
import qd.s_2

interface EmployeeLocationApi {

    /**
     * companyCode becomes the file name before .json; the result is a map keyed by string.
     */
    @f_2("{companyCode}.json")
    suspend fun fetchLocation(
        @s_2("companyCode") companyCode: String
    ): Map<String, EmployeeLocationResponse>
}
