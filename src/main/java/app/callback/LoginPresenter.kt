/*
 * Drives a point-of-sale login: it checks the credentials, authenticates with the server, and then
 * picks a terminal or lets the user pick one. After a terminal is assigned, it downloads the
 * session's reference data into preferences and a Realm database before the next screen opens.
 * Control flows from login to authenticate, to selectTerminal, to loadSessionData. Each loader
 * either stores its result or throws. Any throw after assignment reaches selectTerminal's handler,
 * which clears the local session through logout. The view is nullable and held in a var, so every
 * UI call is guarded and switched to the main thread.
 */
package app.callback

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import com.bumptech.glide.createRealmConfig
import com.bumptech.glide.createRealmConfigForSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import com.dorsaren.makipos.data.entity.Domains
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.CommerceAttributeModel
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.model.UnitRealm
import com.dorsaren.makipos.data.rest.entity.raw.DeviceUserRaw
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw
import com.dorsaren.makipos.data.rest.entity.raw.TokenDeviceRaw
import com.dorsaren.makipos.data.rest.entity.response.AuthenticateError
import com.dorsaren.makipos.data.rest.entity.response.CategoryResponse
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import com.dorsaren.makipos.data.rest.entity.response.TerminalSummary
import com.dorsaren.makipos.data.rest.entity.response.UserResponse
import com.dorsaren.makipos.data.storage.CompanyLogos
import dao.SaleDocumentDao
import app.binding.adapters.ReceiptHelper
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import mapper.toRealm
import app.adapter.ListState as TerminalItem
import app.repository.ApiClientHolder
import retrofit2.HttpException
import app.storage.PrefsStore as UserSessionStore
import ui.LoginView
import app.flow.CartCustomerStore
import app.flow.DeviceContextProvider as DeviceIdProvider
import app.flow.PriceListPrefs
import app.flow.SingleLiveEvent
import app.flow.AppUtils

class LoginPresenter(
        var view: LoginView?,
        private val deviceIdProvider: DeviceIdProvider
) : ViewModel() {

    /**
     * Created on first use. apiService and commerceApi are separate lazy properties but are
     * obtained from the same factory method.
     */
    private val apiService by lazy {
        ApiFactory.getSalesDateApi()
    }

    val loginApiService by lazy {
        ApiFactory.getAuthApi()
    }

    private val catService by lazy {
        ApiFactory.getRangeApi()
    }

    private val commerceApi by lazy {
        ApiFactory.getSalesDateApi()
    }

    /**
     * Used only by loadAttributes, through its api property.
     */
    private val attributeRepository = ApiClientHolder()

    /**
     * Sets the flow value directly, with no thread switch. Callers inside coroutines reach it both
     * from background dispatchers and from within a Main context.
     */
    fun setLoading(value: Boolean) {
        _loading.value = value
    }

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * One-shot user messages. Values are only assigned through setError, which switches to the
     * main thread first.
     */
    private val _message = SingleLiveEvent<String>()
    val message: SingleLiveEvent<String> = _message

    /**
     * Wraps the assignment in a Main context so that this can be called from any dispatcher inside
     * the loaders.
     */
    private suspend fun setError(message: String) {
        withContext(Dispatchers.Main) {
            _message.value = message
        }
    }

    /**
     * Both fields are filled by authenticate. They are read later by sendTokenDevice,
     * registerDeviceUser and the login request, so they hold the values from the latest login
     * attempt.
     */
    var deviceCode = ""
    var accessToken = ""
    private val appVersion = "2.12.3"

    fun login(email: String, password: String) {
        // Trimming with it <= ' ' strips spaces and all control characters from both ends, not
        // only whitespace as defined by Char.isWhitespace.
        val emailFormat = email.trim { it <= ' ' }
        val passwordFormat = password.trim { it <= ' ' }
        // Input that is empty or not shaped like an email is ignored without any message, and the
        // loading flag stays unchanged.
        if (emailFormat.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailFormat)
                .matches() && passwordFormat.isNotEmpty()
        ) {
            setLoading(true)
            // The coroutine is bound to the ViewModel, so the whole login and download chain is
            // cancelled if the ViewModel is cleared.
            viewModelScope.launch {
                authenticate(emailFormat, passwordFormat)
            }
        }
    }

    // Logs in, then selects the terminal directly or lets the user pick one
    private suspend fun authenticate(email: String, password: String) {
        try {
            // If reading the device identifier throws, deviceCode keeps its previous value. On a
            // first attempt that value is empty, so the error branch below returns.
            deviceCode = deviceIdProvider.getDeviceIdentifier()
            // The messaging token is awaited on IO. If only this step fails, deviceCode is already
            // set, so execution falls through and the request below is sent with the previous
            // accessToken.
            accessToken = withContext(Dispatchers.IO) {
                FirebaseMessaging.getInstance().token.await()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            setLoading(false)
            if (deviceCode.isEmpty()) {
                setError("No se pudo conectar con internet, intente nuevamente")
                return
            }
        }
        // getToken has already shown its own message or dialog when it returns null, so this only
        // needs to stop the spinner.
        val user = getToken(LoginRaw(email, password, accessToken, "mibodega", deviceCode))
        if (user == null) {
            setLoading(false)
            return
        }
        val userSession = UserSession()
        userSession.token = user.token
        // The token is written twice: once under its own preference key, and once inside a fresh
        // UserSession that is saved so that later authenticated calls can use it.
        UserSessionStore.getEditor().putString("com.project.makipos.token.token", user.token).apply()
        UserSessionStore.saveUserSession(userSession)

        // A failure in fetching the summaries yields an empty list, which leads to the
        // no-terminals message and a logout below.
        val terminals = fetchTerminalSummaries()
        val items = ArrayList<TerminalItem>()
        for (summary in terminals) {
            val item: TerminalItem
            // Status 2 marks an open session. Four cases follow. If the open session's device
            // matches this device, the terminal is enabled and free. If it is open on another
            // device, it is disabled and shows that user, warehouse and opening time. If it is
            // open with no device, it is enabled but busy. If the session is not open, it is
            // enabled and free.
            if (summary.sessionStatusId == 2) {
                if (summary.device != null) {
                    if (deviceCode == summary.device!!.codeDevice) {
                        item = TerminalItem(summary.terminalName, true, summary.id)
                        item.busy = false
                    } else {
                        // Terminal already opened on another device
                        item = TerminalItem(summary.terminalName, false, summary.id)
                        item.error = summary.userName
                        item.next = summary.warehouseName
                        var openedAt = ""
                        val inDate = summary.inDate
                        if (inDate != null) {
                            // The server time is parsed as GMT with milliseconds and a literal Z,
                            // then shown in the phone's time zone as day/month/year with hours and
                            // minutes.
                            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            parser.timeZone = TimeZone.getTimeZone("GMT")
                            val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                            formatter.timeZone = TimeZone.getDefault()
                            try {
                                openedAt = formatter.format(parser.parse(inDate))
                            } catch (e: Exception) {
                                // the date stays empty when it cannot be parsed
                            }
                        }
                        item.previous = openedAt
                    }
                } else {
                    item = TerminalItem(summary.terminalName, true, summary.id)
                    item.busy = true
                }
            } else {
                item = TerminalItem(summary.terminalName, true, summary.id)
                item.busy = false
            }
            // The print code is kept in cursor so that the single-terminal path below can pass it
            // to selectTerminal.
            item.cursor = summary.printCode
            items.add(item)
        }

        // A single free terminal is selected without asking
        if (items.size == 1 && items[0].enabled && !items[0].busy) {
            val item = items[0]
            // selectTerminal shows its own sync dialog and calls logout on any failure, so nothing
            // more is needed here.
            selectTerminal(item.maxItems, item.key, item.cursor)
            return
        }
        if (items.size == 0) {
            setError("No se tiene terminales configuradas para dispositivos moviles")
            // logout clears the session token that was stored a few lines above.
            logout()
            return
        }
        withContext(Dispatchers.Main) {
            setLoading(false)
            view?.showTerminals(items)
        }
        // After the list is shown, a separate notice follows when every terminal is disabled,
        // meaning each one is opened on another device.
        var hasAvailable = false
        for (item in items) {
            if (item.enabled) {
                hasAvailable = true
            }
        }
        if (!hasAvailable) {
            withContext(Dispatchers.Main) {
                view?.showNoAvailableTerminals()
            }
        }
    }

    /**
     * Returns the user only when the server sent a non-empty token. Every other outcome shows
     * feedback and returns null.
     */
    private suspend fun getToken(loginRaw: LoginRaw): UserResponse? {
        try {
            val response = loginApiService.authenticate(loginRaw)
            val domains = response.domains
            if (domains != null) {
                // The domain list is stored as a map from each code to its endpoint, even when the
                // login itself is then rejected for an empty token.
                UserSessionStore.saveObject(Domains(domains.associate { it.code to it.endPoint }), "DOMAINS")
            }
            val user = if (response.token.isNotEmpty()) response else null
            if (user == null) {
                setError("Usuario o contraseña incorrecta")
                return null
            }
            return user
        } catch (e: Exception) {
            // Failures without an HTTP status, such as network or parsing errors, get a generic
            // message from AppUtils.
            if (e !is HttpException) {
                e.printStackTrace()
                setError(AppUtils.errorMessage(e))
                return null
            }
            val errorResponse = e.response()!!
            // The error body can be read only once, so it is read here and reused in every branch
            // below.
            val errorBody = errorResponse.errorBody()?.string()
            when (errorResponse.code()) {
                401 -> {
                    // A 401 is a plain credential error unless the body carries the
                    // previous-connection marker. In that case, the dialog receives the parsed
                    // AuthenticateError, or null if the body is not valid JSON for that class.
                    if (errorBody == null || !errorBody.contains("USER_WITH_PREVIOUS_CONNECTION")) {
                        setError("Usuario o contraseña incorrecta")
                    } else {
                        val error = try {
                            Gson().fromJson(errorBody, AuthenticateError::class.java)
                        } catch (ex: Exception) {
                            null
                        }
                        withContext(Dispatchers.Main) {
                            view?.showPreviousConnection(error)
                        }
                    }
                }

                405 -> {
                    // A 405 is shown as a blocked company only when the body has that marker. Any
                    // other 405 is reported as a wrong password.
                    if (errorBody != null && errorBody.contains("ACCESS_NOT_ALLOWED_BLOCKED_COMPANY")) {
                        withContext(Dispatchers.Main) {
                            view?.showCompanyBlocked()
                        }
                    } else {
                        setError("La contraseña no es correcta")
                    }
                }

                else -> setError(AppUtils.errorMessage(e))
            }
            return null
        }
    }

    /**
     * Called both when no terminals exist and from every failure in selectTerminal. The session is
     * always cleared locally, even if the server call fails.
     */
    private suspend fun logout() {
        setLoading(true)
        showSyncDialog(false)
        // The token is read before the local session is cleared, so it can still be sent in the
        // server logout header.
        val token = UserSessionStore.getToken()
        UserSessionStore.clearSession()
        UserSessionStore.clearData()
        PriceListPrefs.clearAllPriceLists()
        CartCustomerStore.clearAllSelectedCustomers()
        try {
            loginApiService.logoutSuspend("Bearer " + token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setLoading(false)
    }

    /**
     * Called internally for the single-terminal case. It is also public so the view can call it
     * with the user's choice. On success it opens the next screen only if the view is a
     * LoginActivity.
     */
    suspend fun selectTerminal(terminalId: Int, terminalName: String, printCode: String?) {
        try {
            showSyncDialog(true)
            // The call is blocking and is run on IO. A non-success status shows a message and then
            // throws, so the catch below performs the logout.
            val response = withContext(Dispatchers.IO) {
                apiService.assignEmployeeTerminal(terminalId).execute()
            }
            if (!response.isSuccessful) {
                setError("No se pudo registrar el dispositivo correctamente, intente más tarde")
                throw Exception("TERMINAL ERROR")
            }
            // Falls back to a new session if none is stored. The terminal fields set here are only
            // saved later, inside loadSessionData.
            val userSession = UserSessionStore.getUserSession() ?: UserSession()
            userSession.terminalId = terminalId
            userSession.terminalName = terminalName
            userSession.printCode = printCode ?: ""
            // A device flagged as duplicated or a failed validation throws here, which aborts
            // before any data is downloaded.
            validateDevice()
            loadSessionData(userSession)
            showSyncDialog(false)
            (view as LoginActivity?)?.openNextScreen()
        } catch (e: Exception) {
            showSyncDialog(false)
            e.printStackTrace()
            // Any exception from validation or from any loader ends here. The user is logged out
            // instead of being left with a partial download.
            logout()
        }
    }

    private suspend fun showSyncDialog(show: Boolean) {
        withContext(Dispatchers.Main) {
            view?.showSyncProgress(show)
        }
    }

    /**
     * The step numbers 0 to 5 are sent in order by loadSessionData to move the view's progress
     * display forward.
     */
    private suspend fun updateProgress(step: Int) {
        withContext(Dispatchers.Main) {
            view?.updateSyncProgress(step)
        }
    }

    /**
     * Errors are swallowed into an empty list. The caller treats this the same as an account with
     * no terminals.
     */
    private suspend fun fetchTerminalSummaries(): List<TerminalSummary> {
        return try {
            apiService.getTerminalUsers()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * This step is best-effort. Failures are only logged and do not stop the download sequence.
     */
    private suspend fun sendTokenDevice() {
        try {
            val raw = TokenDeviceRaw()
            raw.tokenDevice = accessToken
            val response = withContext(Dispatchers.IO) {
                apiService.updateDeviceToken(raw).execute()
            }
            if (!response.isSuccessful) {
                throw Exception()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The server signals a duplicate device by including a codeMessage key in the result. A null
     * result and a duplicate both throw. The catch shows a message only for the null case, then
     * rethrows with the same message so selectTerminal logs out.
     */
    private suspend fun validateDevice() {
        try {
            val result = apiService.getDevicesValidation() ?: throw Exception("VALIDATE_ERROR")
            if (result.containsKey("codeMessage")) {
                withContext(Dispatchers.Main) {
                    view?.showDeviceDuplicated()
                }
                throw Exception("DEVICE_DUPLICATE")
            }
        } catch (e: Exception) {
            if (e.message != null && e.message == "VALIDATE_ERROR") {
                setError("Error de validación")
            }
            e.printStackTrace()
            throw Exception(e.message)
        }
    }

    /**
     * This step is best-effort. A registration failure is only logged.
     */
    private suspend fun registerDeviceUser(raw: DeviceUserRaw) {
        try {
            apiService.registerDevice(raw)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Downloads everything the session needs before the main screen opens
    private suspend fun loadSessionData(userSession: UserSession) {
        // Order matters here. saveCurrentEmployee runs first because it fills userSession from the
        // server and returns the warehouse id and logo used below. Each loader except the token,
        // Firebase, logo and device-registration steps throws on failure, which aborts the rest of
        // the sequence.
        updateProgress(0)
        val employee = saveCurrentEmployee(userSession)
        loadTerminals(employee.warWarehousesId)
        sendTokenDevice()
        loadSidebar()
        loadResources()
        loadBankAccounts(userSession)
        loadTaxRate(userSession)
        loadTaxFree(userSession)
        loadTypePersons(userSession)
        loadDocumentSeries(userSession)
        loadCurrencies(userSession)
        loadPaymentMethods(userSession)
        loadTypeDocuments(userSession)
        loadPurchaseTypeDocuments()
        loadPurchasePaymentTypes()
        loadSalePaymentTypes()
        loadExchangeRate(userSession)
        loadSaleTax(userSession)
        loadPriceLists(userSession)
        loadFirebaseIntegration()
        loadLogos(userSession.urlLogo, employee.warehouse.urlLogo)
        updateProgress(1)
        updateProgress(2)
        userSession.setProductsDownloaded(true)
        // The session, now holding every preference-backed list, is saved before the Realm
        // configuration is built from its id and warehouse id.
        UserSessionStore.saveUserSession(userSession)
        Realm.setDefaultConfiguration(createRealmConfig(userSession.id, userSession.warWarehousesId))
        val realm = Realm.getDefaultInstance()
        // Units, categories, products, customers, employees and attributes are all written in one
        // transaction. An exception from any of them skips the commit and propagates to
        // selectTerminal.
        realm.use {
            realm.beginTransaction()
            loadUnits(realm)
            loadCategories(realm)
            loadProducts(realm)
            updateProgress(3)
            updateProgress(4)
            syncCustomer(realm)
            loadEmployees(realm, userSession)
            loadAttributes(realm)
            updateProgress(5)
            realm.commitTransaction()
        }
        // Device registration and topic subscription happen only after the transaction has
        // committed.
        registerDeviceUser(DeviceUserRaw(userSession.id, 1, deviceCode, "mibodega", accessToken))
        subscribeToTopics(userSession)
    }

    /**
     * Terminals for the employee's warehouse are stored under a preference key. Both a non-success
     * status and a null body count as failure.
     */
    private suspend fun loadTerminals(warehouseID: Int) {
        try {
            val response = withContext(Dispatchers.IO) {
                apiService.getTerminalsByWarehouse(warehouseID).execute()
            }
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw Exception()
            }
            UserSessionStore.saveObject(body, "com.project.makipos.terminal")
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR EMPLOYEE")
            throw Exception("Terminals Failed")
        }
    }

    /**
     * The language and app identifier are passed as fixed strings. A success with a null body is
     * still saved.
     */
    private suspend fun loadResources() {
        try {
            val response = withContext(Dispatchers.IO) {
                ApiFactory.getAuthenticatedApi().getProductListResources("mibodega", "es").execute()
            }
            if (!response.isSuccessful) {
                throw Exception()
            }
            UserSessionStore.saveObject(response.body(), "com.project.makipos.resource")
        } catch (e: Exception) {
            e.printStackTrace()
            setError("Ha ocurrido un error al cargar los botones de acciones.")
            throw Exception("Resource Failed")
        }
    }

    /**
     * Follows the same pattern as loadResources, but uses the sidebar endpoint and its own
     * preference key.
     */
    private suspend fun loadSidebar() {
        try {
            val response = withContext(Dispatchers.IO) {
                ApiFactory.getAuthenticatedApi().getSidebar("mibodega", "es").execute()
            }
            if (!response.isSuccessful) {
                throw Exception()
            }
            UserSessionStore.saveObject(response.body(), "com.project.makipos.sidebar")
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR SIDEBAR")
            throw Exception("Sidebar Failed")
        }
    }

    /**
     * The rates are kept only on the in-memory userSession, so they persist only through the save
     * in loadSessionData.
     */
    private suspend fun loadTaxRate(userSession: UserSession) {
        try {
            userSession.rates = apiService.getSunatCatalog("TABLA16")
        } catch (e: Exception) {
            e.printStackTrace()
            setError("Ha ocurrido un error al cargar las tarifa IVA")
            throw Exception("RateIVA Failed")
        }
    }

    private suspend fun loadTaxFree(userSession: UserSession) {
        // The free-tax catalog is requested only when the country code is PER. For other countries
        // the field is left unchanged.
        if (userSession.country.getCountryCode() != "PER") {
            return
        }
        try {
            userSession.taxFree = apiService.getSunatCatalog("TABLA_GRATUITO")
        } catch (e: Exception) {
            e.printStackTrace()
            setError("Ha ocurrido un error al cargar impuesto gratuito")
            throw Exception("RateIVA Failed")
        }
    }

    /**
     * Opens its own Realm, built for this session, before loadSessionData switches the default
     * configuration, in order to read the local sale numbers.
     */
    private suspend fun loadDocumentSeries(userSession: UserSession) {
        try {
            val response = apiService.getSeriesDocuments() ?: throw Exception()
            val realm = Realm.getInstance(createRealmConfigForSession(userSession))
            realm.use {
                for (document in response) {
                    val lastNumber = SaleDocumentDao.findMaxSaleDocumentNumber(
                            userSession.terminalId,
                            realm,
                            document.code
                    )
                    // When there are no local documents for that code on this terminal, the server
                    // number is kept as it is.
                    if (lastNumber != null) {
                        // keep the highest of the server number and the local one
                        val saleDocumentNumber = try {
                            val parseInt = Integer.parseInt(document.number)
                            if (parseInt < lastNumber) lastNumber else parseInt
                        } catch (ignored: Exception) {
                            lastNumber
                        }
                        document.number = saleDocumentNumber.toString()
                        Log.d("TAG_1412", saleDocumentNumber.toString())
                    }
                }
            }
            UserSessionStore.setSeriesDocuments(response)
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR TYPE DOCUMENT WITH SERIES")
            throw Exception("Type Document With Series Failed")
        }
    }

    private suspend fun loadTypeDocuments(userSession: UserSession) {
        try {
            userSession.typeDocuments = apiService.getTypeDocuments()
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR TYPE DOCUMENT")
            throw Exception("Payment Method Failed")
        }
    }

    private suspend fun loadTypePersons(userSession: UserSession) {
        try {
            userSession.typePersons = apiService.getTypePerson()
        } catch (e: Exception) {
            e.printStackTrace()
            setError("Ha ocurrido un error al cargar los tipo de personas.")
            throw Exception("Type person Failed")
        }
    }

    /**
     * Payment types are fetched with flag 1 for sales. loadPurchasePaymentTypes uses 2 and stores
     * the result under a separate key.
     */
    private suspend fun loadSalePaymentTypes() {
        try {
            val list = apiService.getPaymentTypes(1)
            UserSessionStore.saveObject(list, "SALE_TYPE_PAYMENT")
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR PAYMENT TYPE")
            throw Exception("Payment Type Failed")
        }
    }

    private suspend fun loadPurchasePaymentTypes() {
        try {
            val list = apiService.getPaymentTypes(2)
            UserSessionStore.saveObject(list, "PURCHASE_TYPE_PAYMENT")
        } catch (e: Exception) {
            e.printStackTrace()
            setError("PURCHASE PAYMENT TYPE FAILED")
            throw Exception("Purchase payment Type Failed")
        }
    }

    private suspend fun loadPurchaseTypeDocuments() {
        try {
            val list = apiService.getFlaggedDocumentTypes()
            UserSessionStore.saveObject(list, "PURCHASE_TYPE_DOCUMENTS")
        } catch (e: Exception) {
            e.printStackTrace()
            setError("PURCHASE_TYPE DOCUMENT")
            throw Exception("Purchase type document failed")
        }
    }

    private suspend fun loadPriceLists(userSession: UserSession) {
        try {
            // This is the only session loader here that explicitly moves its call to the IO
            // dispatcher.
            userSession.priceListEntities = withContext(Dispatchers.IO) {
                apiService.getPriceLists()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setError("No fue posible obtener los precios de lista")
            throw Exception("Price List Failed")
        }
    }

    private suspend fun loadCategories(realm: Realm) {
        try {
            val response = catService.getMainCategories() ?: throw Exception()
            saveCategories(response, realm)
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR CATEGORY")
            throw Exception("Categories Failed")
        }
    }

    /**
     * Each category is mapped to its Realm model and upserted, so categories that already exist
     * are replaced and not duplicated.
     */
    private fun saveCategories(response: CategoryResponse, realm: Realm) {
        val payloadCategories = mutableListOf<CategoryRealm>()
        response.forEach { item ->
            payloadCategories.add(item.toRealm())
        }
        payloadCategories.forEach {
            Log.d("TAG", it.toString())
        }
        realm.insertOrUpdate(payloadCategories)
    }

    private suspend fun loadProducts(realm: Realm) {
        // All stored products are deleted inside the open transaction before paging begins. If any
        // page fails, the transaction is not committed.
        realm.delete(ProductRealm::class.java)
        try {
            var page = 1
            val limit = 1500
            // Pages start at 1 with 1500 items each. For example, 3200 products arrive as pages of
            // 1500, 1500 and 200, and the loop stops after the third page. A null page throws.
            var response = catService.syncProductsPage(limit, page, false)
            while (true) {
                page++
                if (response == null) {
                    throw Exception()
                }
                // Products that carry a deletedAt value are skipped, so server-side deletions do
                // not come back.
                realm.insertOrUpdate(
                        response.asSequence()
                                .filter { it.deletedAt == null }
                                .map { it.toRealm() }
                                .toList()
                )
                // a page shorter than the limit is the last one
                if (response.size < limit) {
                    // The sync time is recorded only after the last page, so a failed run does not
                    // update it.
                    UserSessionStore.setSyncMillis(System.currentTimeMillis())
                    break
                }
                response = catService.syncProductsPage(limit, page, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setError("No se ha podido conectar con el servidor, Intente nuevamente.")
            throw Exception("Products Failed")
        }
    }

    private suspend fun loadUnits(realm: Realm) {
        try {
            saveUnits(catService.getUnitsList(), realm)
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR UNITS")
            throw Exception("Electronic Taxes Failed")
        }
    }

    /**
     * Builds one UnitRealm per entity, copying its id, code and name, and upserts each one.
     */
    private fun saveUnits(it: List<com.dorsaren.makipos.data.entity.UnitEntity>, realm: Realm) {
        it.forEach { entity ->
            val unitRealm = UnitRealm()
            unitRealm.id = entity.id
            unitRealm.code = entity.code
            unitRealm.name = entity.name
            realm.insertOrUpdate(unitRealm)
        }
    }

    private suspend fun syncCustomer(realm: Realm) {
        try {
            var currentPage = 1
            val limit = 4000
            // Uses a do-while loop, so at least one page is always requested. The loop continues
            // while a page is full. With exactly 4000 customers, a second, empty page is fetched
            // before it stops.
            do {
                val customerList = ApiFactory.getSalesDateApi().syncCustomers(limit, currentPage)
                currentPage++
                for (dto in customerList) {
                    if (dto.deletedAt == null) {
                        realm.insertOrUpdate(dto.toRealm())
                    }
                }
            } while (customerList.size >= limit)
            // The customer sync time is stored as local wall-clock text using the US locale,
            // unlike the millisecond value saved for products.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            UserSessionStore.getEditor().putString(
                    "com.project.makipos.sync_CUSTOMER", format.format(Date())
            ).apply()
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR CUSTOMERS")
            throw Exception("Customers Failed")
        }
    }

    /**
     * Has no error handling of its own. A failure here propagates out of the open transaction to
     * selectTerminal, which logs out.
     */
    private suspend fun loadAttributes(realm: Realm) {
        val attributes = attributeRepository.api.getAttributes(2)
        for (entity in attributes) {
            realm.insert(CommerceAttributeModel.fromEntity(entity))
        }
    }

    private suspend fun loadCurrencies(userSession: UserSession) {
        try {
            val currencyList = apiService.getCurrency() ?: throw Exception()
            userSession.currencies = currencyList
            // The display symbol is taken from the currency whose code matches the session
            // currency, and becomes "-" when that entry has no symbol. If no currency matches, the
            // symbol is left unchanged.
            for (currency in currencyList) {
                if (currency.code == userSession.currency) {
                    userSession.symbol = currency.symbol ?: "-"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setError("Ha ocurrido un error al cargar las monedas")
            throw Exception("Currency Failed")
        }
    }

    private suspend fun loadSaleTax(userSession: UserSession) {
        try {
            val countryId = userSession.country.id
            userSession.saleTax = apiService.getDefaultTaxes(countryId)
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR ELECTRONIC TAXES")
            throw Exception("Electronic Taxes Failed")
        }
    }

    /**
     * Employees are requested by the session's subsidiary id and upserted after being converted
     * with EmployeeRealm.transform.
     */
    private suspend fun loadEmployees(realm: Realm, userSession: UserSession) {
        try {
            val params = HashMap<String, Any>()
            params["subsidiaryId"] = userSession.comSubsidiariesId
            val response = apiService.getEmployeesMap(params)
            val realmBody = response.map { entity -> EmployeeRealm.transform(entity) }
            realm.insertOrUpdate(realmBody)
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR EMPLOYEES")
            throw Exception("Employee Failed")
        }
    }

    private suspend fun loadExchangeRate(userSession: UserSession) {
        try {
            // The rate is requested for the current date as formatted by AppUtils. A null response
            // is treated as a failure.
            val currentDate = AppUtils.currentDate()
            val value = apiService.getExchangeRate(currentDate) ?: throw Exception()
            userSession.exchangeRate = value
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR EXCHANGE RATE")
            throw Exception("Exchange Rate Failed")
        }
    }

    /**
     * Besides returning the employee, this fills userSession from the response and stores the
     * company and its default currency code. The later loaders depend on the values set here.
     */
    private suspend fun saveCurrentEmployee(userSession: UserSession): EmployeeResponse {
        try {
            val response = apiService.getCurrentEmployee()
            UserSessionMapper.fillUserSession(userSession, response)
            val company = response.company

            UserSessionStore.saveObject(company, "com.project.makipos.companie")
            UserSessionStore.currencyCode = company?.currencyDefault?.code
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR EMPLOYEE")
            throw Exception("Employee Failed")
        }
    }

    private suspend fun loadFirebaseIntegration() {
        try {
            val config = ApiFactory.getSalesDateApi().getFirebaseIntegration()
            // The cast throws if databaseURL is missing or not a string. The catch then removes
            // any earlier stored URL, so a stale value is not kept.
            val databaseUrl = config["databaseURL"] as String
            val editor = UserSessionStore.preferences().edit()
            editor.putString("FIREBASE_INTEGRATION", databaseUrl)
            editor.apply()
        } catch (e: Exception) {
            val editor = UserSessionStore.preferences().edit()
            editor.remove("FIREBASE_INTEGRATION")
            editor.apply()
            e.printStackTrace()
        }
    }

    private suspend fun loadPaymentMethods(userSession: UserSession) {
        try {
            val entity = apiService.getPaymentMethods() ?: throw Exception()
            userSession.paymentMethods = entity
        } catch (e: Exception) {
            e.printStackTrace()
            setError("ERROR PAYMENT METHOD")
            throw Exception("Payment Method Failed")
        }
    }

    private suspend fun loadBankAccounts(userSession: UserSession) {
        try {
            userSession.bankAccounts = apiService.fetchBankAccount()
        } catch (e: Exception) {
            e.printStackTrace()
            setError("Ha ocurrido un error al cargar las cuentas bancarias.")
            throw Exception("Bank Failed")
        }
    }

    /**
     * Loads both logo images through ReceiptHelper and stores them together as one CompanyLogos
     * object, with the company logo first. Nothing is caught here, so a failure propagates like
     * the other loaders.
     */
    suspend fun loadLogos(logoFile: String?, subsidiaryRaw: String?) {
        val subsidiaryLogo = ReceiptHelper.loadLogoImage(subsidiaryRaw)
        val companyLogo = ReceiptHelper.loadLogoImage(logoFile)
        UserSessionStore.saveObject(
                CompanyLogos(companyLogo, subsidiaryLogo),
                "com.project.makipos.logo_image_"
        )
    }

    /**
     * Subscribes to two topics built from ids and joined with a hyphen: subsidiary id with
     * warehouse id, and company id with warehouse id.
     */
    private fun subscribeToTopics(userSession: UserSession) {
        Log.d(
                "TAG_SUBSCRIBE",
                "${userSession.comSubsidiariesId}-${userSession.warWarehousesId}"
        )

        Log.d(
                "TAG_SUBSCRIBE", "${userSession.companyId}-${userSession.warWarehousesId}"
        )

        FirebaseMessaging.getInstance()
            .subscribeToTopic("${userSession.comSubsidiariesId}-${userSession.warWarehousesId}")

        FirebaseMessaging.getInstance()
            .subscribeToTopic("${userSession.companyId}-${userSession.warWarehousesId}")
    }

    /**
     * Builds the same two topic names as subscribeToTopics, so it must be given a session with the
     * same ids to undo that subscription.
     */
    fun unsubscribeToTopics(userSession: UserSession) {
        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic("${userSession.comSubsidiariesId}-${userSession.warWarehousesId}")

        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic("${userSession.companyId}-${userSession.warWarehousesId}")
    }
}
