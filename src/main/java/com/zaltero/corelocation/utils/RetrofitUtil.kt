/*
 * Builds an OkHttpClient with ten-second connect and read timeouts and full body logging. When
 * needsAuth is true, an interceptor added before the logger attaches a Basic Authorization header
 * built from credentials. That interceptor also logs the response status, URL and body size at
 * verbose level. The logger then masks the Authorization header in its own output.
 */
package com.zaltero.corelocation.utils

import android.util.Base64
import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object RetrofitUtil {

    private const val TAG = "Retrofit"

    @JvmStatic
    fun getClientInterceptor(needsAuth: Boolean = false, credentials: String = "USERNAME:PASSWORD"): OkHttpClient {
        val client = OkHttpClient.Builder()
        client.connectTimeout(10, TimeUnit.SECONDS)
        client.readTimeout(10, TimeUnit.SECONDS)
        if (needsAuth) {
            client.interceptors().add(Interceptor { chain ->

                var request = chain.request()

                // NO_WRAP keeps the Base64 text on one line, since a line break would make the
                // header value invalid.
                val apiKey = Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

                // Copia la petición con la cabecera de autenticación básica
                val builder = request.newBuilder()
                builder.header("Authorization", "Basic $apiKey")
                builder.method(request.method, request.body)
                request = builder.build()
                val response: Response = chain.proceed(request)
                val body = response.body
                if (body != null) {
                    val lenghtBody = body.contentLength()
                    var size = ""
                    // contentLength returns -1 when the length is unknown, for example with a
                    // chunked response, so the log shows "unknown-length" instead of a byte count.
                    if (lenghtBody != (-1).toLong()) {
                        size = "$lenghtBody-byte"
                    } else {
                        size = "unknown-length"
                    }
                    val vers = response.request.url
                    Log.v(TAG, "<-- " + response.code + " " + response.message + " " + vers + " (" + size + " body)")
                }
                return@Interceptor response
            })
        }
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        logger.redactHeader("Authorization")
        client.interceptors().add(logger)
        return  client.build()
    }
}
