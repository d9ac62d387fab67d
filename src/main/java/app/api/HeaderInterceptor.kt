/*
 * OkHttp interceptor that adds the stored Bearer token to every request and can move the request
 * to a host stored under domainKey. It also turns an unreachable host into a synthetic response.
 * When the Domains map in PrefsStore has a URL for the key, its scheme and host replace the
 * request's, and the path and query stay. For SALES_URL it also sets a versioned Accept header.
 * Extra headers are applied last and override same-named headers set earlier. Each real response
 * is posted to the main thread inside a TaskRunnable.
 */
package app.api

import android.os.Handler
import android.os.Looper
import callback.ResponseListener
import com.dorsaren.makipos.data.entity.Domains
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.dispatch.TaskRunnable
import app.storage.PrefsStore
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.UnknownHostException

class HeaderInterceptor constructor(
    val extraHeaders: HashMap<String, String>,
    val listener: ResponseListener,
    val domainKey: String?
) :
    Interceptor {

    val mainHandler = Handler(Looper.getMainLooper())

    override fun intercept(chain: Interceptor.Chain): Response {
        val token: String = PrefsStore.getToken()
        val originalRequest: Request = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // header() replaces any Authorization value the request already carries.
        requestBuilder.header("Authorization", "Bearer " + token)

        val httpUrl: HttpUrl = originalRequest.url
        domainKey?.let { key ->
            val domain = PrefsStore.readObject(
                Domains::class.java,
                "DOMAINS"
            ) as Domains?
            domain?.let { domain ->
                val dom = domain.domains[key]
                dom?.let {
                    val dom = dom.split("://").toTypedArray()
                    val sch = dom[0]
                    val host = dom[1]
                    val url = httpUrl.newBuilder()
                    url.scheme(sch)
                    url.host(host)
                    requestBuilder.url(url.build())

                    // This sits inside the found-domain branch, so a SALES_URL request with no
                    // stored entry keeps its original Accept header.
                    if (key == "SALES_URL") {
                        val contentType = "application/vnd.appv" + ApiFactory.appVersion + "+json"
                        requestBuilder.header("Accept", contentType)
                    }
                }
            }
        }

        extraHeaders.forEach { (k: String, v: String) -> requestBuilder.header(k, v) }
        val request: Request = requestBuilder.build()
        var response: Response
        try {
            response = chain.proceed(request)
        } catch (e: UnknownHostException) {
            val failedUrl = request.url.toString()
            FirebaseCrashlytics.getInstance().setCustomKey("MESSAGE", failedUrl)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Offline fallback: a synthetic response with code 999 instead of the exception
            val bodyText = "{$e}"
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("Unable to make a connection. Please check your internet")
                .code(999)
                .body(bodyText.toResponseBody(null))
                .build()
        }
        // The synthetic 999 response returns above, so only responses that reached the server are
        // posted here.
        mainHandler.post(TaskRunnable(6, this, response))

        return response
    }
}
