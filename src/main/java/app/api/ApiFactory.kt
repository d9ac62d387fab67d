package app.api

import D4.c_2
import Vc.A_2
import Vc.z_2
import android.content.Context
import android.os.Build
import callback.ResponseListener
import com.google.gson.GsonBuilder
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.data.entity.RangeEntity
import app.ui.screens2.n_2
import o5.B0_2
import java.security.KeyStore
import java.security.SecureRandom
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Builds each API lazily and caches it in the nullable fields below. The lateinit settings must be
 * assigned before any getter runs, or access throws UninitializedPropertyAccessException.
 */
object ApiFactory {

    lateinit var salesBaseUrl: String
    lateinit var generalBaseUrl: String
    lateinit var authBaseUrl: String
    lateinit var productsBaseUrl: String
    lateinit var customerBaseUrl: String
    lateinit var application: MainApplication
    var appVersion: Int = 0
    lateinit var errorListener: ResponseListener

    var authApi: AuthApi? = null
    var authenticatedApi: SidebarApi? = null
    var salesDateApi: RemoteApi? = null
    var generalApi: RequirementApi? = null
    var customerApi: CustomerApi? = null
    var productsApi: SignatureService? = null
    var rangeApi: CommerceApi? = null
    var salesApi: MapsApi? = null

    /**
     * Acts only on API level 23 or when the stored disable_trust_certificate flag is true. It
     * installs a TLS context built from the platform default trust store. Any failure is rethrown
     * as RuntimeException, so client creation fails instead of continuing with defaults.
     */
    fun applyTrustSettings(builder: z_2) {
        val isTrusted = application.getSharedPreferences(
            B0_2.a(application),
            Context.MODE_PRIVATE
        ).getBoolean("disable_trust_certificate", false)
        if (Build.VERSION.SDK_INT == 23 || isTrusted) { // Android Marshmallow
            try {
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory load the system default trust store.
                trustManagerFactory.init(null as KeyStore?)
                // first() throws NoSuchElementException if no X509TrustManager is produced; the
                // catch below wraps it.
                val trustManager = trustManagerFactory.trustManagers
                    .filterIsInstance<X509TrustManager>()
                    .first()
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                val sslSocketFactory = sslContext.socketFactory
                // All three fields are set from the same trust manager instance.
                builder.n = sslSocketFactory
                builder.t = n_2.a.b(trustManager)
                builder.o = trustManager
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Returns a new builder with uri applied; callers still set the client and converter factories
     * before building.
     */
    fun newRetrofitBuilder(uri: String): c_2 {
        val builder = c_2(9)
        builder.o(uri)
        return builder
    }

    /**
     * Uses the bare client without HeaderInterceptor, so no stored token or domain override is
     * added here.
     */
    fun getAuthApi(): AuthApi {
        if (authApi == null) {
            val builder = newRetrofitBuilder(authBaseUrl)
            builder.s = createOkHttpClient()
            (builder.u as ArrayList<Any?>).add(pd.a_2.c())
            authApi = builder.q().g(AuthApi::class.java)
        }
        return authApi!!
    }

    /**
     * Trust settings only: no timeouts and no HeaderInterceptor.
     */
    fun createOkHttpClient(): A_2 {
        val builder = z_2()
        applyTrustSettings(builder)
        return A_2(builder)
    }

    fun getCustomerApi(): CustomerApi? {
        if (customerApi == null) {
            val builder = newRetrofitBuilder(customerBaseUrl)
            builder.s = createOkHttpClient()
            (builder.u as ArrayList<Any?>).add(pd.a_2.c())
            customerApi = builder.q().g(CustomerApi::class.java)
        }
        return customerApi
    }

    /**
     * Both timeouts are 20 s. domain is the key looked up in the stored Domains map; null keeps
     * the base URL's scheme and host.
     */
    fun createClient(authenticated: Boolean, domain: String?): A_2 {
        val builder = z_2()
        builder.v = Wc.c_2.b(20L, TimeUnit.SECONDS)
        builder.u = Wc.c_2.b(20L, TimeUnit.SECONDS)
        val extraHeader = HashMap<String, String>()
        if (authenticated) {
            // Only clients built with authenticated = true send this Accept value.
            extraHeader["Accept"] = "application/vnd.apiacl.v2+json"
        }
        builder.c.add(HeaderInterceptor(extraHeader, errorListener, domain))
        applyTrustSettings(builder)
        return A_2(builder)
    }

    /**
     * Shares productsBaseUrl and the PRODUCTS_URL key with getProductsApi. It adds RangeEntity
     * adapters and puts CustomConverterFactory ahead of the Gson factory.
     */
    fun getRangeApi(): CommerceApi {
        if (rangeApi == null) {
            val builder = newRetrofitBuilder(productsBaseUrl)
            builder.s = createClient(false, "PRODUCTS_URL")
            // Converter factories, consulted in the order they are added
            val converterFactories = builder.u as ArrayList<Any?>
            converterFactories.add(CustomConverterFactory())
            converterFactories.add(
                pd.a_2.d(
                    GsonBuilder().setDateFormat(DateFormat.LONG)
                        .registerTypeAdapter(
                            RangeEntity.ListAdapter.type,
                            RangeEntity.ListAdapter()
                        )
                        .registerTypeAdapter(
                            RangeEntity::class.java,
                            RangeEntity.Adapter()
                        )
                        .registerTypeAdapter(
                            Int::class.java,
                            JsonNullConverter.IntegerAdapter
                        )
                        .registerTypeAdapter(
                            Boolean::class.java,
                            JsonNullConverter.BooleanAdapter
                        ).create()
                )
            )
            rangeApi = builder.q().g(CommerceApi::class.java)
        }
        return rangeApi!!
    }

    fun getSalesApi(): MapsApi {
        if (salesApi == null) {
            val builder = newRetrofitBuilder(salesBaseUrl)
            builder.s = createClient(false, "SALES_URL")
            (builder.u as ArrayList<Any?>).add(pd.a_2.c())
            salesApi = builder.q().g(MapsApi::class.java)
        }
        return salesApi!!
    }

    fun getProductsApi(): SignatureService {
        if (productsApi == null) {
            val builder = newRetrofitBuilder(productsBaseUrl)
            builder.s = createClient(false, "PRODUCTS_URL")
            (builder.u as ArrayList<Any?>).add(
                pd.a_2.d(
                    GsonBuilder()
                        .registerTypeAdapter(
                            Int::class.java,
                            JsonNullConverter.IntegerAdapter
                        )
                        .registerTypeAdapter(
                            Boolean::class.java,
                            JsonNullConverter.BooleanAdapter
                        )
                        .setDateFormat(DateFormat.LONG).create()
                )
            )
            productsApi = builder.q().g(SignatureService::class.java)
        }
        return productsApi!!
    }


    /**
     * A null domain key leaves requests on generalBaseUrl's own scheme and host.
     */
    fun getGeneralApi(): RequirementApi? {
        if (generalApi == null) {
            val builder = newRetrofitBuilder(generalBaseUrl)
            builder.s = createClient(false, null)
            (builder.u as ArrayList<Any?>).add(pd.a_2.c())
            generalApi = builder.q().g(RequirementApi::class.java)
        }
        return generalApi
    }

    /**
     * Same sales host as getSalesApi, but with its own Date adapter and pattern. The 'Z' is
     * quoted, so it is matched as a literal and no zone is read from the text.
     */
    fun getSalesDateApi(): RemoteApi? {
        if (salesDateApi == null) {
            val builder = newRetrofitBuilder(salesBaseUrl)
            builder.s = createClient(false, "SALES_URL")
            (builder.u as ArrayList<Any?>).add(
                pd.a_2.d(
                    GsonBuilder()
                        .registerTypeAdapter(Int::class.java, JsonNullConverter.IntegerAdapter)
                        .registerTypeAdapter(
                            Boolean::class.java,
                            JsonNullConverter.BooleanAdapter
                        )
                        .registerTypeAdapter(
                            Date::class.java,
                            JsonNullConverter.DateAdapter
                        )
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .create()
                )
            )
            salesDateApi = builder.q().g(RemoteApi::class.java)
        }
        return salesDateApi
    }

    /**
     * Same auth host as getAuthApi, but routed through HeaderInterceptor with the v2 Accept header
     * and no domain override.
     */
    fun getAuthenticatedApi(): SidebarApi {
        if (authenticatedApi == null) {
            val builder = newRetrofitBuilder(authBaseUrl)
            builder.s = createClient(true, null)
            (builder.u as ArrayList<Any?>).add(pd.a_2.c())
            authenticatedApi = builder.q().g(SidebarApi::class.java)
        }
        return authenticatedApi!!
    }
}
