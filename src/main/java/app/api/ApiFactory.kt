/*
 * Builds the Retrofit clients for each backend host and keeps them in private fields, along with
 * one shared ApiService. Most getters build their interface on the first call from the matching
 * lateinit base URL and then reuse it. getProductApi is the exception: it builds a new client on
 * every call. All base URLs, application and errorListener must therefore be set before the first
 * getter runs. Clients from createClient carry a HeaderInterceptor whose domain key can move
 * requests to a stored host. getAuthApi and getCustomerApi use createOkHttpClient, which has no
 * interceptor. Both client paths go through applyTrustSettings. Many getters are aliases that
 * return the same cached sales API or the same ApiService.
 */
package app.api

import android.content.Context
import android.os.Build
import callback.ResponseListener
import com.google.gson.GsonBuilder
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.data.entity.RangeEntity
import android.preference.PreferenceManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object ApiFactory {

    /**
     * Reading any of these lateinit URLs before it is set throws
     * UninitializedPropertyAccessException. productsBaseUrl backs the range, products and
     * product-image APIs, and salesBaseUrl backs both sales APIs.
     */
    lateinit var salesBaseUrl: String
    lateinit var generalBaseUrl: String
    lateinit var authBaseUrl: String
    lateinit var productsBaseUrl: String
    lateinit var customerBaseUrl: String
    /**
     * Read only by applyTrustSettings, to open the default shared preferences.
     */
    lateinit var application: MainApplication
    /**
     * HeaderInterceptor puts this into the Accept header of SALES_URL requests, e.g. 3 gives
     * application/vnd.appv3+json.
     */
    var appVersion: Int = 0
    /**
     * Handed to every HeaderInterceptor that createClient builds, so it must be set before the
     * first such client is created.
     */
    lateinit var errorListener: ResponseListener

    /**
     * Each field stays null until its getter first runs, then holds the built interface for all
     * later calls.
     */
    private var authApi: AuthApi? = null
    private var authenticatedApi: SidebarApi? = null
    private var salesDateApiCache: RemoteApi? = null
    private var generalApi: RequirementApi? = null
    private var customerApi: CustomerApi? = null
    private var productsApiCache: SignatureService? = null
    private var rangeApiCache: CommerceApi? = null
    private var salesApi: MapsApi? = null
    private var expenseApi: ExpenseApi? = null
    private var attendanceApi: AttendanceApi? = null

    /** Non-null views of the cached APIs for Kotlin callers (ApiFactory.rangeApi.getUnitsList()). */
    val salesDateApi: RemoteApi @JvmName("salesDateApi") get() = getSalesDateApi()
    /**
     * Reading either property calls its getter, so the first read builds and caches the client.
     */
    val productsApi: SignatureService @JvmName("productsApi") get() = getProductsApi()
    val rangeApi: CommerceApi @JvmName("rangeApi") get() = getRangeApi()

    /**
     * Only on API level 23, or when the disable_trust_certificate preference is true, does this
     * replace the builder's socket factory. The new factory comes from a fresh TLS SSLContext
     * backed by the platform's default X509 trust manager. In all other cases the builder is left
     * as it was. Any failure is rethrown as a RuntimeException, so building the client fails as
     * well.
     */
    @JvmStatic
    fun applyTrustSettings(builder: OkHttpClient.Builder) {
        val isTrusted = application.getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(application),
            Context.MODE_PRIVATE
        ).getBoolean("disable_trust_certificate", false)
        if (Build.VERSION.SDK_INT == 23 || isTrusted) { // Android Marshmallow
            try {
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // With a null KeyStore the factory uses the system's default trusted certificates.
                trustManagerFactory.init(null as KeyStore?)
                // If no X509 manager is returned, first() throws NoSuchElementException, and the
                // catch below wraps it.
                val trustManager = trustManagerFactory.trustManagers
                    .filterIsInstance<X509TrustManager>()
                    .first()
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                val sslSocketFactory = sslContext.socketFactory
                // The socket factory and the certificate chain cleaner come from the same trust
                // manager instance.
                builder.sslSocketFactory(sslSocketFactory, trustManager)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Sets only the base URL; callers add the client and the converters. Retrofit's baseUrl throws
     * unless the URL's path ends with a slash.
     */
    @JvmStatic
    fun newRetrofitBuilder(uri: String): Retrofit.Builder {
        val builder = Retrofit.Builder()
        builder.baseUrl(uri)
        return builder
    }

    /**
     * Login and logout client on the auth host. It has no HeaderInterceptor, so no Bearer token or
     * host rewrite is added.
     */
    @JvmStatic
    fun getAuthApi(): AuthApi {
        if (authApi == null) {
            val builder = newRetrofitBuilder(authBaseUrl)
            builder.client(createOkHttpClient())
            builder.addConverterFactory(GsonConverterFactory.create())
            authApi = builder.build().create(AuthApi::class.java)
        }
        return authApi!!
    }

    /**
     * Plain client with OkHttp's default timeouts and only the trust settings applied.
     */
    @JvmStatic
    fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        applyTrustSettings(builder)
        return builder.build()
    }

    /**
     * RUC and DNI lookup client on the customer host, built like getAuthApi without the header
     * interceptor.
     */
    @JvmStatic
    fun getCustomerApi(): CustomerApi {
        if (customerApi == null) {
            val builder = newRetrofitBuilder(customerBaseUrl)
            builder.client(createOkHttpClient())
            builder.addConverterFactory(GsonConverterFactory.create())
            customerApi = builder.build().create(CustomerApi::class.java)
        }
        return customerApi!!
    }

    /**
     * Builds a client with 20-second connect and read timeouts and a HeaderInterceptor. domain is
     * the key into the stored Domains map whose URL replaces the request's scheme and host; null
     * keeps the base URL's host. authenticated=true adds an apiacl v2 Accept header. The
     * interceptor applies extra headers last, so this header would override its SALES_URL Accept.
     */
    @JvmStatic
    fun createClient(authenticated: Boolean, domain: String?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(20L, TimeUnit.SECONDS)
        builder.readTimeout(20L, TimeUnit.SECONDS)
        val extraHeader = HashMap<String, String>()
        if (authenticated) {
            extraHeader["Accept"] = "application/vnd.apiacl.v2+json"
        }
        builder.addInterceptor(HeaderInterceptor(extraHeader, errorListener, domain))
        applyTrustSettings(builder)
        return builder.build()
    }

    /**
     * Products-host client whose Gson reads RangeEntity and its list type through their own
     * adapters, and Int and Boolean through JsonNullConverter adapters. CustomConverterFactory is
     * added first, so any type it accepts never reaches Gson.
     */
    @JvmStatic
    fun getRangeApi(): CommerceApi {
        if (rangeApiCache == null) {
            val builder = newRetrofitBuilder(productsBaseUrl)
            builder.client(createClient(false, "PRODUCTS_URL"))
            // Converter factories, consulted in the order they are added
            builder.addConverterFactory(CustomConverterFactory())
            builder.addConverterFactory(
                GsonConverterFactory.create(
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
            rangeApiCache = builder.build().create(CommerceApi::class.java)
        }
        return rangeApiCache!!
    }

    /**
     * Sales-host client with plain Gson. Its requests move to the stored SALES_URL domain and get
     * the versioned Accept header.
     */
    @JvmStatic
    fun getSalesApi(): MapsApi {
        if (salesApi == null) {
            val builder = newRetrofitBuilder(salesBaseUrl)
            builder.client(createClient(false, "SALES_URL"))
            builder.addConverterFactory(GsonConverterFactory.create())
            salesApi = builder.build().create(MapsApi::class.java)
        }
        return salesApi!!
    }

    /**
     * Products-host client like getRangeApi, but without CustomConverterFactory or the RangeEntity
     * adapters.
     */
    @JvmStatic
    fun getProductsApi(): SignatureService {
        if (productsApiCache == null) {
            val builder = newRetrofitBuilder(productsBaseUrl)
            builder.client(createClient(false, "PRODUCTS_URL"))
            builder.addConverterFactory(
                GsonConverterFactory.create(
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
            productsApiCache = builder.build().create(SignatureService::class.java)
        }
        return productsApiCache!!
    }


    /**
     * General-host client; unlike the other getters, its declared return type is nullable.
     */
    @JvmStatic
    fun getGeneralApi(): RequirementApi? {
        if (generalApi == null) {
            val builder = newRetrofitBuilder(generalBaseUrl)
            builder.client(createClient(false, null))
            builder.addConverterFactory(GsonConverterFactory.create())
            generalApi = builder.build().create(RequirementApi::class.java)
        }
        return generalApi
    }

    /**
     * Sales-host client with JsonNullConverter adapters for Int, Boolean and Date and the pattern
     * yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. customerService, getApi, getSaleApi, api and the salesDateApi
     * property all return this same instance.
     */
    @JvmStatic
    fun getSalesDateApi(): RemoteApi {
        if (salesDateApiCache == null) {
            val builder = newRetrofitBuilder(salesBaseUrl)
            builder.client(createClient(false, "SALES_URL"))
            builder.addConverterFactory(
                GsonConverterFactory.create(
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
            salesDateApiCache = builder.build().create(RemoteApi::class.java)
        }
        return salesDateApiCache!!
    }

    /** The attendance and expense APIs' converter: the server's times, marked "Z", read as UTC. */
    @JvmStatic
    fun utcDateConverter(): GsonConverterFactory = GsonConverterFactory.create(
        GsonBuilder().registerTypeAdapter(Date::class.java, JsonNullConverter.DateAdapter)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()
    )

    /**
     * The expenses API of the attendance repository (AttendanceRepository with flag 1), on the
     * general host with the same date pattern as the attendance API.
     */
    @JvmStatic
    fun getAttendanceApi(): ExpenseApi {
        // Built once into expenseApi, with no domain key, so requests always go to generalBaseUrl.
        if (expenseApi == null) {
            val builder = newRetrofitBuilder(generalBaseUrl)
            builder.client(createClient(false, null))
            builder.addConverterFactory(utcDateConverter())
            expenseApi = builder.build().create(ExpenseApi::class.java)
        }
        return expenseApi!!
    }

    /**
     * The attendance API (fingerprints, check-ins, attendance reports) of the attendance
     * repository, built as DependencyProvider(15) builds it.
     */
    @JvmStatic
    fun getAttendanceSecondApi(): AttendanceApi {
        // Built like getAttendanceApi and shares its converter, but is kept in its own field.
        if (attendanceApi == null) {
            val builder = newRetrofitBuilder(generalBaseUrl)
            builder.client(createClient(false, null))
            builder.addConverterFactory(utcDateConverter())
            attendanceApi = builder.build().create(AttendanceApi::class.java)
        }
        return attendanceApi!!
    }

    /** The sales host's API (getSalesDateApi), where the sale screen looks customers up. */
    @JvmStatic
    fun customerService(): RemoteApi = getSalesDateApi()

    /**
     * The sales host's API (getSalesDateApi) under the name most of its callers use (customers,
     * treasury summaries, sale emails).
     */
    @JvmStatic
    fun getApi(): RemoteApi = getSalesDateApi()

    /** The sales host's API (getSalesDateApi) under the name the sales filter screens use. */
    @JvmStatic
    fun getSaleApi(): RemoteApi = getSalesDateApi()

    /**
     * Auth-host client that, unlike getAuthApi, sends the stored Bearer token and the apiacl v2
     * Accept header through createClient(true, null).
     */
    @JvmStatic
    fun getAuthenticatedApi(): SidebarApi {
        if (authenticatedApi == null) {
            val builder = newRetrofitBuilder(authBaseUrl)
            builder.client(createClient(true, null))
            builder.addConverterFactory(GsonConverterFactory.create())
            authenticatedApi = builder.build().create(SidebarApi::class.java)
        }
        return authenticatedApi!!
    }

    /**
     * Kotlin's lazy is synchronized by default, so every ApiService alias below returns one
     * instance, created on first use.
     */
    private val sharedApiService by lazy { ApiService() }

    /** The older screens' service: each call goes to the endpoint of the same meaning on its typed API (see ApiService). */
    @JvmStatic
    fun getService(): ApiService = sharedApiService

    /** The same service under the name OptionLabelMapper calls. */
    fun service(): ApiService = sharedApiService

    /** The same service under the names QuotationCartActivity calls (document lookup, quotation). */
    @JvmStatic
    fun documentService(): ApiService = sharedApiService

    @JvmStatic
    fun quotationService(): ApiService = sharedApiService

    /** ApiService under the names the report, treasury, income, inventory and payment screens use. */
    @JvmStatic
    fun getInstance(): ApiService = sharedApiService

    @JvmStatic
    fun getApiService(): ApiService = sharedApiService

    @JvmStatic
    fun getPaymentApi(): ApiService = sharedApiService

    @JvmStatic
    fun getProductService(): ApiService = sharedApiService

    @JvmStatic
    fun getInventoryService(): ApiService = sharedApiService

    @JvmStatic
    fun getInventoryApi(): ApiService = sharedApiService

    @JvmStatic
    fun getReportApi(): ApiService = sharedApiService

    @JvmStatic
    fun warehouseService(): ApiService = sharedApiService

    @JvmStatic
    fun getUploadService(): ApiService = sharedApiService

    @JvmStatic
    fun getUploadApi(): ApiService = sharedApiService

    /** The sales host's API under the name the dashboard and expense screens use. */
    @JvmStatic
    fun api(): RemoteApi = getSalesDateApi()

    /** The products host's image update (ApiResponseCallback type 7: the uploaded file becomes the product's image). */
    @JvmStatic
    fun getProductApi(): ProductImageApi =
        newRetrofitBuilder(productsBaseUrl)
            .client(createClient(false, "PRODUCTS_URL"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ProductImageApi::class.java)

    /** ApiService under the names the inventory, dashboard, transfer and product-feature screens use. */
    @JvmStatic
    fun inventoryService(): ApiService = sharedApiService

    @JvmStatic
    fun inventoryApi(): ApiService = sharedApiService

    @JvmStatic
    fun getTransfersApi(): ApiService = sharedApiService

    @JvmStatic
    fun featureService(): ApiService = sharedApiService
}
