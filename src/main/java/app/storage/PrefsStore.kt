/*
 * Persists the session, company data, carts, printers and sync state in SharedPreferences, as
 * plain values or JSON strings. Typed getters and setters go through readList, readObject and
 * saveObject. These convert with JsonUtils, turn any read failure into an empty list or null, and
 * remove the key when given null. Some getters migrate or backfill on read: legacy logo and sync
 * entries are rewritten in the current form, and missing payment types and token are copied from
 * the stored session. Every write goes through one shared editor and ends with apply().
 */
package app.storage

import android.content.SharedPreferences
import app.json2.JsonUtils
import app.repository.CartType
import app.route.DependencyProvider
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.response.Terminal
import com.dorsaren.makipos.data.storage.CompanyLogos
import com.dorsaren.makipos.data.storage.LogoImage
import java.text.SimpleDateFormat
import java.util.Locale

@Suppress("UNCHECKED_CAST")
object PrefsStore {
    /**
     * Both are created on first use from factories that DependencyProvider returns. getPreferences
     * and getEditor are the only readers of these lazies.
     */
    private val preferences: Lazy<SharedPreferences> = lazy(DependencyProvider(26) as () -> SharedPreferences)
    private val editor: Lazy<SharedPreferences.Editor> = lazy(DependencyProvider(27) as () -> SharedPreferences.Editor)

    var application: MainApplication? = null
    var cachedString: String? = null
    private const val DOMAINS = "DOMAINS"
    private const val FIREBASE_INTEGRATION = "FIREBASE_INTEGRATION"
    private const val CUSTOMER_SELECTED = "CUSTOMER_SELECTED"
    private const val resource = "com.project.makipos.resource"
    private const val printers = "com.project.makipos.printers"
    private const val inventory = "com.project.makipos.inventory"
    private const val company = "com.project.makipos.companie"
    private const val terminal = "com.project.makipos.terminal"
    private const val sidebar = "com.project.makipos.sidebar"
    private const val sync = "com.project.makipos.sync"
    private const val deals = "DEALS"
    private const val entryProduct = "com.project.makipos.entry_products"
    /** Epoch ms de la última sincronización. */
    private const val syncMillisKey = "com.project.makipos.sync_millis"
    private const val user = "com.project.makipos.user_session"
    private const val logoId = "com.project.makipos.logo_image_"
    private const val tokenId = "com.project.makipos.token.token"
    private const val categories = "com.project.makipos.categories"
    private const val productsSelected = "com.project.makipos.products_selected"
    private const val SALE_TYPE_PAYMENT = "SALE_TYPE_PAYMENT"
    private const val SALE_TYPE_DOCUMENTS = "com.project.makipos.series_type_document"
    private const val currencyKey = "com.project.makipos.currency_code"
    private const val startTimeKey = "com.project.makipos.start_time"

    @JvmStatic
    fun getLogos(): CompanyLogos? {
        // A missing or unparsable CompanyLogos falls back to reading the same key as a legacy
        // LogoImage. The legacy value is wrapped and saved back under that key, so later reads
        // find the new form.
        val objLogo = readObject(CompanyLogos::class.java, logoId) as CompanyLogos?
        if (objLogo == null) {
            val logoLegacy = readObject(LogoImage::class.java, logoId) as LogoImage?
            if (logoLegacy != null) {
                val model = CompanyLogos(logoLegacy)
                saveObject(model, logoId)
                return model
            }
        }
        return objLogo
    }

    @JvmStatic
    fun getSeriesDocuments(): List<SeriesDocument> {
        return readList(SeriesDocument::class.java, SALE_TYPE_DOCUMENTS) as List<SeriesDocument>
    }

    fun getPaymentTypes(): List<PaymentType> {
        // An empty stored list counts as missing. The session's payment types are then cached, and
        // with no session or none in it, saveObject(null) removes the key and an empty list is
        // returned.
        var paymentTypes = readList(PaymentType::class.java, SALE_TYPE_PAYMENT).ifEmpty { null } as List<PaymentType>?
        if (paymentTypes == null) {
            val session = getUserSession()
            paymentTypes = session?.paymentTypes
            saveObject(paymentTypes, SALE_TYPE_PAYMENT)
        }
        return paymentTypes ?: listOf()
    }

    @JvmStatic
    fun getPrinters(): List<Printer> {
        return readList(Printer::class.java, printers) as List<Printer>
    }

    @JvmStatic
    fun getUserSession(): UserSession? {
        return readObject(UserSession::class.java, user) as UserSession?
    }

    @JvmStatic
    fun getCompany(): CompanyEntity? {
        return readObject(CompanyEntity::class.java, company) as CompanyEntity?
    }

    fun setLogos(data: CompanyLogos?) {
        if (data == null) {
            getEditor().remove(logoId).apply()
        } else {
            saveObject(data, logoId)
        }
    }

    @JvmStatic
    fun setPrinters(value: ArrayList<Printer>) {
        saveObject(value, printers)
    }

    @JvmStatic
    fun setSeriesDocuments(value: List<SeriesDocument>) {
        saveObject(value, SALE_TYPE_DOCUMENTS)
    }

    fun getProducts(cartType: CartType): List<Product> {
        // SALES and QUOTATION carts live inside the stored session, while PURCHASE and ORDER each
        // have a key suffixed with the enum name, such as "$productsSelected.ORDER".
        return when (cartType) {
            CartType.SALES -> {
                val session = getUserSession()
                val products = session?.productList ?: emptyList()
                products
            }

            CartType.PURCHASE, CartType.ORDER -> {
                val products = readList(Product::class.java, "$productsSelected.${cartType.name}") as List<Product>
                products
            }

            CartType.QUOTATION -> {
                val session = getUserSession()
                val products = session?.productListCotization ?: emptyList()
                products
            }
        }
    }

    fun setProducts(cartType: CartType, products: List<Product>) {
        when (cartType) {
            CartType.SALES -> {
                // Without a stored session the SALES and QUOTATION carts are silently not saved.
                // Otherwise the whole session is read, changed and written back.
                val session = getUserSession() ?: return
                session.productList = products
                saveUserSession(session)
            }

            CartType.PURCHASE, CartType.ORDER -> {
                saveObject(products, "$productsSelected.${cartType.name}")
            }

            CartType.QUOTATION -> {
                val session = getUserSession() ?: return
                session.productListCotization = products
                saveUserSession(session)
            }
        }
    }

    fun getLastSyncMillis(): Long {
        val p = getPreferences()
        // The legacy sync time is a date string. When it parses, it moves to the long key and the
        // string is removed. When it does not parse, it stays and is retried on every call.
        val legacySync = p.getString(sync, null)
        if (legacySync != null) {
            val parsed = try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                sdf.parse(legacySync)?.time
            } catch (_: Exception) {
                null
            }
            if (parsed != null) {
                getEditor()
                    .putLong(syncMillisKey, parsed)
                    .remove(sync)
                    .apply()
            }
        }
        // apply() updates the in-memory preferences at once, so a value just migrated is already
        // read here. The result is 0 when nothing was ever stored.
        return p.getLong(syncMillisKey, 0L)
    }

    fun setSyncMillis(millis: Long) {
        getEditor()
            .putLong(syncMillisKey, millis)
            .apply()
    }

    fun clearSyncKey() {
        getEditor().remove(sync).apply()
    }

    fun <T> readList(cls: Class<T>?, key: String): List<T> {
        return try {
            // A missing key yields "" for JsonUtils. Any exception gives an empty list, so corrupt
            // data reads the same as no data.
            val json = getPreferences().getString(key, "")
            JsonUtils.fromJsonList(cls, json)
        } catch (e: Exception) {
            emptyList()
        }
    }

    @JvmStatic
    fun readObject(cls: Class<*>?, key: String): Any? {
        return try {
            val json = getPreferences().getString(key, "")
            if (json != null) {
                // As in readList, any parse or read exception returns null instead of propagating.
                JsonUtils.fromJsonOrNull(json, cls)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getEditor() = editor.value
    @JvmStatic
    fun getPreferences() = preferences.value

    @JvmStatic
    fun getToken(): String {
        val sharedPreferences = getPreferences()
        // A missing token is copied from the session into its own key. If the session has no
        // token, putString with null removes the key, so the call returns "" and retries next
        // time.
        var token = sharedPreferences.getString(tokenId, null)
        if (token == null) {
            val session = getUserSession()
            token = session?.token
            getEditor().putString(tokenId, token).apply()
        }
        return token ?: ""
    }

    @JvmStatic
    fun saveUserSession(data: UserSession?) {
        saveObject(data, user)
    }

    // Other names of the members above, used by the screens that call this store SessionStore

    fun getSession(): UserSession? = getUserSession()

    fun current(): UserSession? = getUserSession()

    fun saveSession(data: UserSession?) = saveUserSession(data)

    /** The session holds the archived carts (productsArchive), so saving it saves them. */
    @JvmStatic
    fun saveCartArchive(data: UserSession?) = saveUserSession(data)

    val userSession: UserSession?
        @JvmName("userSessionValue") get() = getUserSession()

    val lastSyncMillis: Long
        @JvmName("lastSyncMillisValue") get() = getLastSyncMillis()

    @JvmStatic
    fun savePrinters(value: List<Printer>) = setPrinters(ArrayList(value))

    fun preferences() = getPreferences()

    fun settings() = getPreferences()

    fun company(): CompanyEntity? = getCompany()

    fun getObject(cls: Class<*>?, key: String): Any? = readObject(cls, key)

    fun saveObject(data: Any?, key: String) {
        // Null removes the key rather than storing a JSON null, and readObject then returns null
        // for it.
        if (data == null) {
            getEditor().remove(key).apply()
        } else {
            val json = JsonUtils.toJsonOrEmpty(data)
            getEditor().putString(key, json).apply()
        }
    }

    /**
     * Read-transform-write over the stored session; returning null from call removes the session.
     */
    fun updateUserSession(call: (UserSession?) -> UserSession?) {
        val oldValue = getUserSession()
        val newValue = call(oldValue)
        saveUserSession(newValue)
    }

    @JvmStatic
    fun getTerminal(): Terminal? {
        // Terminals are stored as a separate list and matched by the session's terminalId. The
        // result is null without a session or a match.
        val session = getUserSession() ?: return null
        val terminals = readList(Terminal::class.java, terminal) as List<Terminal>
        return terminals.find {
            it.id == session.terminalId
        }
    }

    /** Code of the company's default currency; null removes it. */
    var currencyCode: String?
        get() = getPreferences().getString(currencyKey, null)
        set(value) {
            getEditor().putString(currencyKey, value).apply()
        }

    /** When the dashboard first opened with a signed-in user; 0 when not yet set. */
    @JvmStatic
    fun getStartTime(): Long = getPreferences().getLong(startTimeKey, 0L)

    @JvmStatic
    fun setStartTime(millis: Long) {
        getEditor().putLong(startTimeKey, millis).apply()
    }

    /** Removes the signed-in user's session and token (what sign-out and a missing user wipe). */
    fun clearSession() {
        // Only the session and token keys are removed; company data stays.
        getEditor().remove(user).remove(tokenId).apply()
    }

    /** Removes the stored data of the signed-in company, as clearAll does. */
    fun clearData() = clearAll()

    /**
     * cachedString is reset and the company-scoped keys are removed, including session and token.
     * The printers, last sync millis, currency code and start time keys are kept.
     */
    fun clearAll() {
        cachedString = null
        getEditor().remove(company)
            .remove(terminal)
            .remove(sync)
            .remove(categories)
            .remove(sidebar)
            .remove(resource)
            .remove(entryProduct)
            .remove(inventory)
            .remove(user)
            .remove(SALE_TYPE_DOCUMENTS)
            .remove("com.project.makipos.sync_CUSTOMER")
            .remove(logoId)
            .remove(deals)
            .remove("$productsSelected.SALES")
            .remove("$productsSelected.ORDER")
            .remove("$productsSelected.PURCHASE")
            .remove(DOMAINS)
            .remove("InventoryProduct")
            .remove(CUSTOMER_SELECTED)
            .remove("PURCHASE_TYPE_DOCUMENTS")
            .remove("PURCHASE_TYPE_PAYMENT")
            .remove(SALE_TYPE_PAYMENT)
            .remove(tokenId)
            .remove(FIREBASE_INTEGRATION)
            .apply()
    }
}
