package app.api

import Vc.J_2
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw
import com.dorsaren.makipos.data.rest.entity.response.UserResponse
import od.c_2
import qd.a_2
import qd.i_2
import qd.o_2

interface AuthApi {
    @o_2("authenticate")
    suspend fun authenticate(
        @a_2 params: LoginRaw
    ): UserResponse

    /**
     * Suspend and call-returning logout share one path; token is passed verbatim under the
     * Authorization name.
     */
    @o_2("logout")
    suspend fun logoutSuspend(@i_2("Authorization") token: String): J_2


    @o_2("logout")
    fun logout(@i_2("Authorization") token: String): c_2<J_2>
}
