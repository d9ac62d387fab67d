package com.zaltero.corelocation.utils

import Vc.A_2
import Vc.E_2
import Vc.G_2
import Vc.s_2
import Vc.u_2
import Vc.z_2
import Wc.c_2
import ad.f_2
import android.util.Base64
import android.util.Log
import id.b_2
import java.util.concurrent.TimeUnit

object RetrofitUtil {

    private const val TAG = "Retrofit"

    @JvmStatic
    fun getClientInterceptor(needsAuth: Boolean = false, credentials: String = "USERNAME:PASSWORD"): A_2 {
        val client = z_2()
        client.u = c_2.b(10, TimeUnit.SECONDS)
        client.v = c_2.b(10, TimeUnit.SECONDS)
        if (needsAuth) {
            client.c.add(u_2 { chain ->

                var request = (chain as f_2).e

                // Encoded on every request from the user:password string; NO_WRAP keeps the Base64
                // output on one line so it fits in a single header value.
                val apiKey = Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

                // Copia la petición con la cabecera de autenticación básica
                val builder = request.l()
                builder.M("Authorization", "Basic $apiKey")
                builder.Q(request.c as String, request.e as E_2?)
                request = builder.p()
                val response: G_2 = chain.b(request)
                val body = response.x
                // Only responses with a body are logged here.
                if (body != null) {
                    val lenghtBody = body.b()
                    var size = ""
                    // A length of -1 means the size is not known, so the log shows
                    // "unknown-length"; otherwise, for example, 512 gives "512-byte".
                    if (lenghtBody != (-1).toLong()) {
                        size = "$lenghtBody-byte"
                    } else {
                        size = "unknown-length"
                    }
                    val vers = (response.r.b as s_2)
                    Log.v(TAG, "<-- " + response.u + " " + response.t + " " + vers + " (" + size + " body)")
                }
                return@u_2 response
            })
        }
        val logger = b_2()
        logger.c = 4
        // Added after the auth step, so it comes second in the client's list.
        client.c.add(logger)
        return  A_2(client)
    }
}
