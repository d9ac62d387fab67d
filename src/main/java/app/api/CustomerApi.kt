package app.api

import com.dorsaren.makipos.data.rest.entity.response.CustomerDniResponse
import com.dorsaren.makipos.data.rest.entity.response.CustomerRucResponse
import od.c_2
import qd.f_2
import qd.s_2
import qd.t_2

/**
 * Each lookup has a suspend and a call-returning form on the same path; value fills the path
 * segment, countryCode goes under codeCountry.
 */
interface CustomerApi {

    @f_2("api/ruc/{value}")
    suspend fun fetchCustomerRucSuspend(
        @s_2("value") ruc: String,
        @t_2("codeCountry") countryCode: String
    ): CustomerRucResponse

    @f_2("api/ruc/{value}")
    fun fetchCustomerRuc(
        @s_2("value") ruc: String,
        @t_2("codeCountry") countryCode: String
    ): c_2<CustomerRucResponse>

    @f_2("api/dni/{value}")
    suspend fun fetchCustomerDniSuspend(
        @s_2("value") dni: String,
        @t_2("codeCountry") countryCode: String
    ): CustomerDniResponse

    @f_2("api/dni/{value}")
    fun fetchCustomerDni(
        @s_2("value") dni: String,
        @t_2("codeCountry") countryCode: String
    ): c_2<CustomerDniResponse>
}
