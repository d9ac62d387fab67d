package app.api

import Bb.S0_2
import Vc.B_2
import Vc.G_2
import Vc.I_2
import Vc.q_2
import Vc.s_2
import Vc.u_2
import android.os.Handler
import android.os.Looper
import callback.ResponseListener
import com.dorsaren.makipos.data.entity.Domains
import app.ui.dispatch.TaskRunnable
import app.storage.PrefsStore
import java.net.UnknownHostException

/**
 * Adds the stored bearer token to every request. It may move the request to the scheme and host of
 * the Domains entry named by domainKey. An UnknownHostException becomes a code-999 response.
 */
class HeaderInterceptor constructor(
    val extraHeaders: HashMap<String, String>,
    val listener: ResponseListener,
    val domainKey: String?
) :
    u_2 {

    val mainHandler = Handler(Looper.getMainLooper())

    override fun a(chain: ad.f_2): G_2 {
        val token: String = PrefsStore.getToken()
        val originalRequest: S0_2 = chain.e
        val requestBuilder = originalRequest.l()
        requestBuilder.M("Authorization", "Bearer " + token)

        val httpUrl = originalRequest.b as s_2
        domainKey?.let { key ->
            val domain = PrefsStore.readObject(
                Domains::class.java,
                "DOMAINS"
            ) as Domains?
            domain?.let { domain ->
                val dom = domain.getDomains()[key]
                dom?.let {
                    // The stored value must contain "://": the scheme is the part before it and
                    // the host is everything after. Without it the split has one element and
                    // dom[1] throws.
                    val dom = dom.split("://").toTypedArray()
                    val sch = dom[0]
                    val host = dom[1]
                    val url = httpUrl.f()
                    url.e(sch)
                    url.c(host)
                    requestBuilder.r = url.a()

                    if (key == "SALES_URL") {
                        // The version is embedded in the media type; e.g. appVersion 5 gives
                        // application/vnd.appv5+json.
                        val contentType = "application/vnd.appv" + ApiFactory.appVersion + "+json"
                        requestBuilder.M("Accept", contentType)
                    }
                }
            }
        }

        // Applied after the domain step, for every request.
        extraHeaders.forEach { (k: String, v: String) -> requestBuilder.M(k, v) }
        val request: S0_2 = requestBuilder.p()
        var response: G_2
        try {
            response = chain.b(request)
        } catch (e: UnknownHostException) {
            val failedUrl = httpUrl.i
            u6.b_2.a().d("MESSAGE", failedUrl)
            u6.b_2.a().b(e)
            // Offline fallback: a synthetic response with code 999 instead of the exception
            val headerList = ArrayList<String>(20)
            val bodyText = "{$e}"
            val buffer = jd.h_2()
            buffer.n0(bodyText, 0, bodyText.length)
            val body = I_2(null, buffer.s, buffer, 0)
            return G_2(
                request,
                B_2.HTTP_1_1,
                "Unable to make a connection. Please check your internet",
                999,
                null,
                q_2(headerList.toTypedArray()),
                body,
                null,
                null,
                null,
                0L,
                0L,
                null
            )
        }
        // Only real responses reach this post; the 999 path has already returned.
        mainHandler.post(TaskRunnable(6, this, response))

        return response
    }
}
