/*
 * Drives the cash-closing screen. loadData checks the stored terminal, session and company, then
 * TerminalError does the loading: it fetches and filters the currencies, picks the open or
 * requested cash box and loads its dashboard report. Meanwhile the state LiveData moves from
 * ResetState to SummaryReportHolder, or to LoadingState on failure. closeCash and openCashBox post
 * to the cash-desk API and report back through closeEvent and navigation. Both reuse the currency
 * and box balance kept from the last load, so a load must finish first for them to use the right
 * values. The companion turns a session and a report into the printable closing ticket text.
 */
package app.mellevik

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.core.CallbackContinuation
import repo.CurrenciesCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorsaren.makipos.data.entity.CashBoxOpenRequest
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.Currency
import com.dorsaren.makipos.data.entity.DashboardReport
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.rest.entity.raw.SummaryDashboardRaw
import com.dorsaren.makipos.data.rest.entity.response.Terminal
import com.dorsaren.makipos.data.rest.entity.response.TerminalCashBox
import com.dorsaren.makipos.data.storage.PreferencesHelper
import kotlinx.coroutines.launch
import repo.CashRepository
import retrofit2.HttpException
import app.storage.PrefsStore
import app.flow.AppUtils
import app.flow.PrinterConnector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import app.flow.PrinterHelper
import app.flow.SingleLiveEvent
import app.flow.TicketFormatter as TicketBuilder
import app.flow.TicketData as TicketHeader
import kotlin.coroutines.suspendCoroutine
import app.mellevik.ResetState as DashboardLoading
import app.mellevik.LoadingState as DashboardError
import app.mellevik.SummaryReportHolder as DashboardLoaded

/**
 * A null closingId means the open closing is wanted; a null cashId falls back to the terminal's
 * cashId in every request.
 */
class CashClosingViewModel(private val repository: PrinterConnector?, application: Application, private val closingId: Int?, private val cashId: Int?) : AndroidViewModel(application) {

    /**
     * Written by TerminalError from the loaded boxes; openCashBox adds the entered amount to it.
     */
    var balance = 0F
    /**
     * Chosen currency; stays null until a load takes the first company currency. closeCash,
     * openCashBox and the symbol fall back when it is null.
     */
    @JvmField
    var currency: Currency? = null

    /**
     * Shares one CashRepository through its static instance, creating and storing one on first
     * use.
     */
    private val cashRepository: CashRepository = CashRepository.instance ?: CashRepository(18).also { CashRepository.instance = it }

    /**
     * Backing dashboard state: ResetState while loading, LoadingState on failure,
     * SummaryReportHolder holding the report.
     */
    private val _uiState = MutableLiveData<Any>()

    /** The last loaded report; the summary bindings and the screen read it as dashboardReport or uiState. */
    val dashboardReport = MutableLiveData<DashboardReport>()
    @JvmField
    val uiState: MutableLiveData<DashboardReport> = dashboardReport
    val cashBox = MutableLiveData<TerminalCashBox>()
    val closeEvent = SingleLiveEvent<Any>()
    val isLoading = MutableLiveData(false)

    /**
     * Error text is set with value, not postValue, so TerminalError must write it from the main
     * thread.
     */
    val messageEvent = MutableLiveData<String?>()

    private val _events = SingleLiveEvent<Any>()

    // The report of each loaded state (what the lost transform derived from it is not told; nothing reads it yet).
    val summary = _uiState.asFlow().filterIsInstance<DashboardLoaded>().map { it.summaryReport }.asLiveData()

    /**
     * Session and company are read from preferences once, at construction.
     */
    @JvmField
    val userSession = PreferencesHelper.getUserData(application)
    val company = PreferencesHelper.getCompany(application)
    /**
     * Without a session, cash outflows are not hidden.
     */
    val hideCashOutflow=userSession?.isFlagHideCashOutflow?:false
    private val printerEnabled:Boolean

    /**
     * Printing is enabled only when the ticket config asks for a closing ticket and the default
     * printer has isPrinterCheck set. In that case it also sets the shared PrinterHelper flags and
     * the ticket paper.
     */
    init {
        val ticketConfigs=PreferencesHelper.getTicketConfigs(application,
            userSession?.id?:-1)
        var printer: Printer? = null

        if (ticketConfigs.showTicketCloseCashSale){
            val print=AppUtils.getDefaultPrinter(true)
            if (print != null && print.isPrinterCheck){
                PrinterHelper.printerReady=true
                val fontSize=print.font.toInt()
                PrinterHelper.printerFont=fontSize
                // A paper width of 1 passes 1 to configurePaper and any other width passes 2. For
                // example, width 1 with font 12 gives configurePaper(1, 12).
                if (print.widthPaper==1L){
                    TicketBuilder.configurePaper(1,fontSize)
                }else{
                    TicketBuilder.configurePaper(2,fontSize)
                }
                printer=print
            }

        }
        printerEnabled=printer!=null
    }

    /**
     * Carries true after openCashBox succeeds, or the exception it caught.
     */
    private val _navigation = SingleLiveEvent<Any>()

    /** The dashboard state MelleVikFragment renders: ResetState (loading), LoadingState (failed) or SummaryReportHolder. */
    val state: MutableLiveData<Any>
        get() = _uiState
    /** The close request's UiState (LOADING, EMPTY when closed, ErrorState): closeCash writes it, MelleVikFragment observes it. */
    @JvmField
    val events = closeEvent
    val navigation
        get() = _navigation
    val message
        get() = messageEvent

    /** Whether the close-cash ticket is printed after closing (DispatchFunction's close handler). */
    val shouldPrint: Boolean
        get() = printerEnabled

    /** Names the bindings and the screen read: the card's expanded flag, the chosen cash box, the viewed closing (null: the open one), the printer switch, the printer. */
    val loading: MutableLiveData<Boolean>
        get() = isLoading
    @JvmField
    val selectedCashBox: MutableLiveData<TerminalCashBox> = cashBox
    val pendingClosing: Int?
        get() = closingId
    val printEnabled: Boolean
        get() = printerEnabled
    val printerConnector: PrinterConnector?
        get() = repository

    /** The cash box's balance in the chosen currency (set by TerminalError), shown as its opening balance when adding to it. */
    val openingBalance: Float
        get() = balance

    /** Reloads the dashboard after a successful close (DispatchFunction kind 27), as the screen's other follow-ups do. */
    fun reset() = loadData()

    /**
     * Renames the JVM getter so it does not clash with the explicit getCurrencySymbol method
     * below.
     */
    @get:JvmName("currencySymbolText")
    val currencySymbol: String
        get() = getCurrencySymbol()

    fun currencySymbol(): String = getCurrencySymbol()

    /** The screen's button actions (ResultState: LaunchIncome, LaunchExpense, PrintEvent, ExitEvent, SuccessState). */
    val actions = SingleLiveEvent<Any>()

    /** Loads the dashboard of the terminal's open (or requested) closing; see TerminalError. Needs session and company. */
    suspend fun loadDashboard(userSession: UserSession?, terminal: Terminal, company: CompanyEntity?) =
        TerminalError(userSession!!, terminal, company!!)
    val currencies: MutableLiveData<List<Currency>> =MutableLiveData()

    /**
     * Placed after currencies and the other fields, because Kotlin runs initializers in order and
     * the first load reads them.
     */
    init {
        loadData()
    }


    /**
     * Uses the selected currency, else the user's. If both are null, the !! throws and the failure
     * is reported as ErrorState. closeEvent always goes LOADING, then EMPTY (closed) or an error.
     */
    suspend fun closeCash(user: UserSession, terminal: Terminal) {
        closeEvent.value = UiStateMarker.LOADING
        try {
            val code = (currency?.code ?: user.currency)!!
            // The cash box comes from the constructor's cashId, else from the terminal.
            val cashRegisterId = cashId ?: terminal.cashId
            // Enqueues the request and suspends until CallbackContinuation resumes it; a failure
            // surfaces here and is caught below.
            suspendCoroutine<Any?> { continuation ->
                cashRepository.api.postMobileCashDeskClosing(code, cashRegisterId, emptyMap<String, Any>())
                    .enqueue(CallbackContinuation(continuation, 6))
            }
            closeEvent.value = UiStateMarker.EMPTY
        } catch (e: Exception) {
            // For HTTP errors, the error body is attached to the crash report as "response" ("NO
            // RESPONSE" if absent) before recording.
            if (e is HttpException) {
                val body = e.response()?.errorBody()?.string() ?: "NO RESPONSE"
                FirebaseCrashlytics.getInstance().setCustomKey("response", body)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            closeEvent.value = ErrorState(e)
            e.printStackTrace()
        }
    }


    /**
     * Opens the terminal's cash box again (MelleVikSyncJob): its balance in the chosen currency plus the amount added.
     * navigation then carries true, or the failure; the screen reloads or shows it.
     */
    suspend fun openCashBox(user: UserSession, amount: Float) {
        try {
            // The new opening amount is the kept balance plus the entered amount, sent as text.
            // For example, 150.5 + 49.5 sends "200.0".
            val request = CashBoxOpenRequest(currency?.code ?: user.currency, user.terminalId, (balance + amount).toString())
            cashRepository.api.openCashDesk(request)
            _navigation.value = true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            _navigation.value = e
        }
    }

    fun getCurrencySymbol():String{
        return currency?.symbol ?: ""
    }


    companion object {
    fun getTicket(user: UserSession, data: DashboardReport):String{
        // A null closedAt means the closing is still open, so the ticket shows the print time
        // instead of the closing time.
        val cashClosing=data.cashDeskClosing
        val isClosed=cashClosing.closedAt

        val ticket=TicketHeader()
        user.subsidiaryRzSocial?.let {
            ticket.companyName=it
        }
        user.subsidiaryRuc?.let {
            ticket.ruc="RUC: $it"
        }

        user.subsidiaryAddress?.let {
            ticket.address= AppUtils.formatAddress(it)
        }
        ticket.copyLabel="******** COPIA ********"
        var headerInfo=""
        // With a print code, the header is "Series: X", a line break, then "Tda Nro: …"; without
        // one it is just "Tda Nro: …".
        if(user.printCode.isNotEmpty()){
           headerInfo="""
            Series: ${user.printCode}
            
            """.trimIndent()
        }
        ticket.header =headerInfo+"Tda Nro: ${user.warWarehousesName}"

        if (isClosed!=null){
            ticket.dateLine="Cerrado: ${AppUtils.formatDate(isClosed,true)}"
        }else{
            ticket.dateLine="Impreso el: ${AppUtils.currentDate()}"
        }
        ticket.cashLine="Caja: ${user.cashName}"
        ticket.cashierLine="Cajero: ${user.name}"

        val ticketThermal= TicketBuilder.buildHeaderText(ticket)
        val transaction = data.transaction
        // The CAJA section total is transactionTotal plus transactionExpenseTotal.
        val nCash = TicketBuilder.buildSummaryReport("CAJA", data.transactionTotal+data.transactionExpenseTotal, transaction)
        // A null bank list throws here.
        val transactionbank=data.transactionBank!!
        // The BANCO section appears only when the bank list has entries; otherwise it adds
        // nothing.
        val nBank=if (transactionbank.isNotEmpty()) TicketBuilder.buildSummaryReport("BANCO", data.transactionBankTotal+data.transactionBankExpenseTotal, transactionbank)!! else ""

        // A signature is added only when the session has a name.
        val nSellerName=if (user.name!=null) TicketBuilder.buildSignature(user.name) else ""
        val cashRegisterInformation=data.cashDeskClosing.cashRegisterInformation
        return StringBuilder(ticketThermal).apply {
            append(TicketBuilder.separatorLine())
            cashRegisterInformation?.let {
                // The kept amount is printed only when register information exists and the amount
                // is above zero.
                if (it.cashAmountKept>0F) append(TicketBuilder.formatAmountLine(it.cashAmountKept,"Mantenido en caja"))

            }
            append(TicketBuilder.formatAmountLine(data.lastBalance,"Saldo Anterior"))
            append(TicketBuilder.formatAmountLine(data.balance,"Total"))
            append(TicketBuilder.separatorLine())
            append(nCash)
            append("\n")
            append(TicketBuilder.separatorLine())
            append(nBank)
            append(nSellerName)
        }.toString()
    }

        /** The ticket text under the names the screen and its binding call (MelleVikFragment.printReport, the print button). */
        @JvmStatic
        fun buildReportText(user: UserSession, data: DashboardReport): String = getTicket(user, data)

        @JvmStatic
        fun buildTicket(user: UserSession, data: DashboardReport): String = getTicket(user, data)
    }


    fun loadData() {
        // Skips a new load while the state still holds ResetState, so repeated calls do not start
        // parallel loads.
        if (_uiState.value is DashboardLoading) return
        val terminal= PrefsStore.getTerminal()
        val user=userSession
        val comp=company
        // All three of terminal, session and company are needed; otherwise the failure state is
        // posted without any request.
        if (terminal!=null && user!=null && comp!=null){
            viewModelScope.launch {
                try {
                    TerminalError(user,terminal,comp)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Any exception thrown while loading is recorded and shown as LoadingState.
                    _uiState.postValue(DashboardError())
                }
            }
            return
        }

        Exception()
        _uiState.postValue(DashboardError())
    }


    suspend fun TerminalError(
        userSession: UserSession,
        terminal: Terminal,
        company: CompanyEntity,
    ) {
        // Currencies are fetched only once and cached in currencies; later loads reuse them. The
        // fetch uses the repository's cached rates or the API, then keeps those whose code appears
        // as a company currencyId. For example, rates X and Y with company Y give [Y].
        val currencyCode=currencies.value ?: run {
            val allCurrencies: List<Currency> = cashRepository.currencies ?: suspendCoroutine { continuation ->
                cashRepository.api.getCurrencyRates().enqueue(CurrenciesCallback(17, cashRepository, continuation))
            }
            allCurrencies.filter { current->
                val currency= company.currencies?.find { it.currencyId==current.code }
                currency!=null
            }.also { currencies.value=it }
        }

        // An empty list shows the message and fails before ResetState is posted, so loadData stays
        // callable.
        if (currencyCode.isEmpty()){
            messageEvent.value="No se configuraron tipo de monedas, consultar con el administrador"
            Exception()
            _uiState.postValue(DashboardError())
            return
        }

        // Keeps a currency already chosen; otherwise it picks and stores the first allowed one.
        val currencyCurrent=currency ?: currencyCode.first().also { currency=it }
        // Posting ResetState here also blocks loadData from starting another load.
        _uiState.postValue(DashboardLoading.INSTANCE)

        val code=currencyCurrent.code
        val cashRegisterId=cashId ?: terminal.cashId
        // Without a requested closing, only open boxes are asked for.
        val onlyOpen=closingId==null
        val cashBoxes: List<TerminalCashBox> = suspendCoroutine { continuation ->
            cashRepository.api.getTerminalCashBoxes(code, onlyOpen, cashRegisterId).enqueue(CallbackContinuation(continuation, 5))
        }

        // Each box overwrites balance, so it ends with the last box's balance in this currency, or
        // 0 if that box has none. An empty list leaves it unchanged.
        for (box in cashBoxes) {
            val lastBalance=box.cash.balance[currencyCurrent.code]
            balance=lastBalance?:0F
        }
        // With a requested closing, the first box is taken; otherwise the first box whose closing
        // has no closedAt.
        val pendingClossing=cashBoxes.firstOrNull { closingId!=null || it.cashDeskClosing.closedAt==null }
        if (pendingClossing==null){
            Log.d("TAG", "No se tiene cierres de caja")
            messageEvent.value="No se encontro apertura de caja"
            Exception()
            _uiState.postValue(DashboardError())
            return
        }
        // This write uses value, so it must also run on the main thread.
        cashBox.value=pendingClossing

        // Non-admins (flagAdmin not 1) use their own id, while admins get -1.
        val employeetId=if (userSession.flagAdmin!=1) userSession.id else -1

        val reportCode=currencyCurrent.code
        val reportCashId=cashId ?: terminal.cashId
        val cashClosingId=closingId ?: pendingClossing.cashDeskClosing.id
        // employeeId is sent only for a positive id, so admins send no employee filter.
        val parameter: Map<String, Any> = if (employeetId>0) mapOf("employeeId" to employeetId) else emptyMap()
        val summaryDasboardRaw=SummaryDashboardRaw(reportCashId,cashClosingId)
        // Suspends until the callback resumes with the report or with an exception, which loadData
        // turns into LoadingState.
        val dashboardReport: DashboardReport = suspendCoroutine { continuation ->
            cashRepository.api.postCashDashboard(reportCode,summaryDasboardRaw,parameter).enqueue(CallbackContinuation(continuation, 3))
        }
        // Posts the report to its own LiveData and as the loaded state, which the screen and the
        // bindings each observe.
        this.dashboardReport.postValue(dashboardReport)
        _uiState.postValue(DashboardLoaded(dashboardReport))
    }

}
