/*
 * Runs the checkout screen for a sales or purchase cart. The first init block reads the navigation
 * arguments, the stored session, company and cart products, works out the total and builds one
 * PaymentUiState; the flows after it are derived from that state. Payments are kept in a map keyed
 * by a UUID given on first add, and pendingAmount is the state's amount to pay minus their sum,
 * which in turn caps new payments and edited quotas. confirmSale hands state, customer, payments
 * and quota plan to SaleService or PurchaseService, and a sale then waits on Realm for its queued
 * document's outcome, published through saleState.
 */
package app.sales3

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.adapters.EmployeeRepository
import app.common.IndexedCallback
import app.flow.CartCustomerStore
import app.flow.AppUtils
import app.flow.CodedException as CorrelativeExistsException
import app.flow.DocumentSupport
import app.flow.MessageException
import app.flow.PriceListPrefs
import app.payment.PaymentRules
import app.repository.CartType
import app.repository.DriverRepository
import app.sales3.CustomerPerson as SelectedCustomer
import app.sales3.SupplierPerson as SelectedSupplier
import app.sales3.state.LoadingState
import app.sales3.state.SaleRequest
import app.result.Failure as UiStateWrapper
import app.service.PurchaseService
import app.service.SaleService
import app.storage.PrefsStore
import app.result.Success
import com.google.gson.Gson
import app.ui.payment2.PaymentCredit
import app.ui.payment2.PaymentQuota
import com.bumptech.glide.buildPaymentCredit
import com.bumptech.glide.getRealm
import app.ui.payment2.PaymentInterval
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import io.realm.RealmChangeListener
import io.realm.RealmResults
import com.dorsaren.makipos.data.rest.SalesAPIError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.math.min

@OptIn(ExperimentalCoroutinesApi::class)
class CheckoutViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    var extras: Bundle? = null
    private val inventoryRepository = DriverRepository
    private val callback = IndexedCallback(19)
    /**
     * Read with !!, so building the model without a TYPE_DOCUMENT_CODE argument throws;
     * updateSeriesNumber finds the stored series by this code.
     */
    private val typeDocumentCode: String = savedStateHandle.get<String>("TYPE_DOCUMENT_CODE")!!
    /**
     * Present when paying an existing order: its id picks the offered methods below, and its
     * details give the count and entries of the credit quota plan.
     */
    private val paymentType: AdditionalInfo.PaymentType? = savedStateHandle.get("ORDER_PAYMENTTYPE")

    // An order paid on credit only offers the credit methods; a cash order only the first method.
    private val availablePaymentMethods: List<PaymentMethod> = when (paymentType?.id) {
        // A missing session or method list gives an empty list rather than an error, in all three
        // branches.
        2 -> PrefsStore.getUserSession()?.paymentMethods?.filter { it.code == "CREDITO" } ?: emptyList()
        1 -> PrefsStore.getUserSession()?.paymentMethods?.firstOrNull()?.let { listOf(it) } ?: emptyList()
        else -> PrefsStore.getUserSession()?.paymentMethods ?: emptyList()
    }
    /**
     * Assigned once in the first init block; the derived flows declared after that block read it,
     * so they must stay below it.
     */
    private val _state: MutableStateFlow<PaymentUiState>

    init {
        val documentCode = savedStateHandle.get<String>("TYPE_DOCUMENT_CODE")!!
        val shippingCost = savedStateHandle.get<Float>("COST_SHIPPING") ?: 0.0f
        val cartType = savedStateHandle.get<CartType>("CART_TYPE") ?: CartType.SALES
        val additionalDiscount = savedStateHandle.get<Float>("ADDITIONAL_DISCOUNT") ?: 0.0f
        // Both reads use !!, so checkout cannot start without a stored session and company.
        val session = PrefsStore.getUserSession()!!
        val company = PrefsStore.getCompany()!!
        val products = PrefsStore.getProducts(cartType)
        // Only sales lines carry a discount, summed as unit discount times quantity in Double:
        // lines with 1.5 × 4 and 2.0 × 1 give 8.0.
        val salesDiscount = when (cartType) {
            CartType.SALES -> {
                var discount = 0.0
                for (product in products) {
                    discount += product.amountSalesDiscount.toDouble() * product.quantity
                }
                discount.toFloat()
            }

            else -> 0.0f
        }
        val subtotal: Float
        val paymentTypes: List<PaymentType>
        val typeDocument: TypeDocumentEntity
        // Only SALES and PURCHASE can build a state; any other cart type throws here.
        when (cartType) {
            CartType.SALES -> {
                // The lines before their discounts, which salesDiscount takes off (PaymentUiState.finalTotal).
                subtotal = AppUtils.getTotal(products) + salesDiscount
                paymentTypes = PrefsStore.getPaymentTypes()
                // Throws if the session has no document types (!!) or if none with flagType 1 has
                // the requested code (first).
                typeDocument = session.typeDocuments?.filter { it.documentType.flagType == 1 }!!
                    .first { it.documentType.code == documentCode }
            }

            CartType.PURCHASE -> {
                // Lines marked isPresent add nothing; the others add cost × quantity, raised by
                // costIGV as a percent when enabled: priceCost 10, quantity 3, costIGV 18 gives
                // 118 / 100 × 30 = 35.4.
                var total = 0.0
                for (product in products) {
                    total += if (product.isPresent) {
                        0.0
                    } else {
                        ((if (product.isIgvEnabled) product.costIGV else 0.0f) + 100.0) / 100.0 *
                            (product.priceCost.toDouble() * product.quantity)
                    }
                }
                subtotal = total.toFloat()
                // Purchase payment types come from stored preferences, with the "anticipo" type
                // left out.
                paymentTypes = PrefsStore.readList(PaymentType::class.java, "PURCHASE_TYPE_PAYMENT")
                    .filter { it.paymentType.code != "anticipo" }
                typeDocument = PrefsStore.readList(TypeDocumentEntity::class.java, "PURCHASE_TYPE_DOCUMENTS")
                    .first { it.documentType.code == documentCode }
            }

            else -> throw NotImplementedError()
        }
        // Subtotal 100, shipping 10 and additional discount 5 give 105; this is the total checked
        // against 700 below.
        val total = subtotal + shippingCost - additionalDiscount
        val typePersons = DocumentSupport.typePersons(session, documentCode)
        val bankAccounts = session.bankAccounts
        val assignEmployee = company.settings?.isAssignEmployee ?: false
        val userId = session.id
        val currencySymbol = company.currencyDefault?.symbol ?: ""
        // Peruvian invoices and sales above 700 require an identified customer.
        val allowsGenericCustomer = if (documentCode != "FAC") {
            company.country?.getCountryCode() != "PER" || total <= 700.0f
        } else {
            false
        }
        val itemCount = products.size
        val globalDiscount = company.settings?.globalDiscount ?: false
        val currencyCode = session.currencyDefault?.code ?: ""
        // Arguments are positional, so their order must match PaymentUiState's constructor.
        _state = MutableStateFlow(
            PaymentUiState(
                typeDocument, total, itemCount, paymentTypes, availablePaymentMethods, typePersons,
                allowsGenericCustomer, bankAccounts, 0, 0.0f, 0.0f, 1, assignEmployee, userId, salesDiscount,
                currencySymbol, currencyCode, globalDiscount, cartType
            )
        )
    }

    val state: StateFlow<PaymentUiState> = _state.asStateFlow()
    private val _eventChannel = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _eventChannel.asSharedFlow()
    private val _customer = MutableStateFlow<CustomerEntity?>(null)
    val customer: StateFlow<CustomerEntity?> = _customer.asStateFlow()
    /**
     * Each new state value restarts the inner flow; without assignEmployee it is an empty list,
     * and WhileSubscribed(5000) keeps the employee source for five seconds after the last
     * collector leaves.
     */
    val employees: StateFlow<List<Any>> = _state
        .flatMapLatest { current ->
            if (current.assignEmployee) EmployeeRepository.observeEmployees() else flowOf(emptyList())
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    /**
     * Taken from the state on first read only; later state updates do not change it.
     */
    private val currencyCode by lazy { _state.value.currencyCode }
    private val _saleState = MutableStateFlow<Any?>(null)
    val saleState: StateFlow<Any?> = _saleState.asStateFlow()
    private val productRepository = inventoryRepository
    /**
     * Starts as a copy of the methods placed in the state, which are availablePaymentMethods.
     */
    private val _paymentMethods = MutableStateFlow(state.value.paymentMethods.orEmpty().toList())
    val paymentMethods: StateFlow<List<PaymentMethod>> = _paymentMethods.asStateFlow()

    /**
     * A sales checkout follows the shared store's selected-customer id for this cart type and
     * looks the customer up, giving null when no id is set or the lookup finds nothing; a purchase
     * shows the fixed supplier from the arguments, which must be present.
     */
    val customerSelected: StateFlow<Any?> = when (cartType()) {
        CartType.SALES -> {
            val type = cartType()
            CartCustomerStore.selectedCustomerIds
                .map { it[type] }
                .map { customerId ->
                    customerId?.let { CartCustomerStore.findCustomer(it) }?.let { SelectedCustomer(it) }
                }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
        }

        CartType.PURCHASE -> {
            val supplier = savedStateHandle.get<Supplier>("SUPPLIER")!!
            MutableStateFlow(SelectedSupplier(supplier)).asStateFlow()
        }

        else -> throw Exception("No implementado")
    }
    /**
     * Map.plus keeps insertion order, and replacing an existing UUID keeps its place, so payments
     * list in the order first added.
     */
    private val _payments = MutableStateFlow<Map<UUID, PaymentType>>(emptyMap())
    val payments: Flow<List<PaymentType>> = _payments.map { it.values.toList() }
    /**
     * The initial plan spreads the amount to pay monthly over as many quotas as the order has
     * details, or one.
     */
    private val _quota: MutableStateFlow<PaymentCredit> = MutableStateFlow(
        buildPaymentCredit(state.value.totalToPay(), paymentType?.details?.size ?: 1, PaymentInterval.MONTHLY, null)
    )
    val quota: StateFlow<PaymentCredit> = _quota.asStateFlow()
    /**
     * Methods and quota are combined only so that their changes also recompute; with 150 to pay
     * and payments of 100 and 20 it gives 30. Cash is not capped in addPayment, so it can go below
     * zero.
     */
    val pendingAmount: StateFlow<Float> = combine(payments, paymentMethods, quota, state) { currentPayments, _, _, current ->
        current.totalToPay() - currentPayments.sumOf { it.total.toDouble() }.toFloat()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), state.value.totalToPay())
    /**
     * Follows the saved-state "COMMENT" entry, so setting that key in savedStateHandle updates it;
     * empty by default.
     */
    val comment: StateFlow<String> = savedStateHandle.getStateFlow("COMMENT", "")
    /**
     * Decided once at construction: only when the company has flagLoyalty 1 does it follow the
     * selection, true just for a selected sales customer, so a purchase supplier gives false.
     */
    val loyaltyEnabled: StateFlow<Boolean> = if (PrefsStore.getCompany()?.flagLoyalty == 1) {
        customerSelected.map { it is SelectedCustomer }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    } else {
        MutableStateFlow(false)
    }
    private val selections = LinkedHashMap<Any, Any>()
    private val _messages = MutableSharedFlow<Any>()
    val messages: SharedFlow<Any> = _messages.asSharedFlow()

    init {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A customer passed in is selected in the shared store and kept in preferences under
        // "<CARTTYPE>_CUSTOMER_SELECTED"; onCleared clears the store again only in this case.
        val customerId = savedStateHandle.get<Long>("CUSTOMER_ID")
        if (customerId != null) {
            val type = cartType()
            CartCustomerStore.selectedCustomerIds.update { it + (type to customerId) }
            val editor = PrefsStore.getPreferences().edit()
            editor.putLong(type.name + "_CUSTOMER_SELECTED", customerId)
            editor.apply()
        }
        // For an order paid on credit the generated quotas are replaced by the order's own amounts
        // and yyyy-MM-dd expiration dates; details must not be null here.
        if (paymentType != null && paymentType.id == 2) {
            val credit = _quota.value
            val quotas = paymentType.details!!.map { quota ->
                PaymentQuota(
                    value = quota.amount,
                    date = dateFormat.parse(quota.expirationDate) ?: Date()
                )
            }
            _quota.value = credit.copy(quotas = quotas)
        }
        // Keeps customer in step with the selection; a supplier or no selection sets null.
        viewModelScope.launch {
            customerSelected.collect { selection ->
                _customer.value = (selection as? SelectedCustomer)?.customer
            }
        }
        // With showCash on, a sales checkout starts with one cash payment for the whole amount to
        // pay.
        if (state.value.cartType == CartType.SALES && PrefsStore.getCompany()?.settings?.showCash == true) {
            val cash = state.value.paymentTypes.firstOrNull { it.paymentType.code == "efectivo" }
            if (cash != null) {
                addPayment(cash.copy(total = state.value.totalToPay()))
            }
        }
    }

    // Waits until the queued sale with the request's hash was accepted (1) or rejected (-1).
    private suspend fun awaitProcessedSale(request: SaleRequest) {
        // A request without a HASH extra looks for hash -1.
        val hash = request.extras.getLong("HASH", -1L)
        // The async query and its listener need a looper thread, which viewModelScope's main
        // dispatcher gives. The listener resumes with a detached copy before closing the realm,
        // since a managed object is unusable afterwards, and removes itself first so it resumes
        // once; cancellation removes it and closes the realm too.
        val document = suspendCancellableCoroutine<ProcessSaleDocument> { continuation ->
            val realm = getRealm()!!
            val results = realm.where(ProcessSaleDocument::class.java)
                .equalTo("hash", hash)
                .beginGroup()
                .equalTo("stateId", 1)
                .or()
                .equalTo("stateId", -1)
                .endGroup()
                .limit(1L)
                .findAllAsync()
            results.addChangeListener(RealmChangeListener<RealmResults<ProcessSaleDocument>> { found ->
                if (found.isLoaded && found.isNotEmpty()) {
                    val processed = realm.copyFromRealm(found.first()!!)
                    results.removeAllChangeListeners()
                    realm.close()
                    continuation.resume(processed)
                }
            })
            continuation.invokeOnCancellation {
                results.removeAllChangeListeners()
                realm.close()
            }
        }
        // Accepted: the price list override and sales customer are cleared, the document's number
        // is stored as the series' current number, and the request is emitted, which
        // processResultFlow turns into a Success.
        if (document.stateId == 1) {
            PriceListPrefs.clear()
            CartCustomerStore.clear(CartType.SALES)
            updateSeriesNumber(document.saleDocument.number.toInt())
            _saleState.emit(request)
        } else {
            // Rejected: the stored row is found again by hash, since document is a detached copy
            // that cannot be deleted itself, and removed in a transaction.
            getRealm()?.use { realm ->
                val stored = realm.where(ProcessSaleDocument::class.java)
                    .equalTo("hash", document.hash)
                    .findFirst()
                if (stored != null && stored.isValid) {
                    realm.executeTransaction { stored.deleteFromRealm() }
                }
            }
            // The stored message is read as JSON; text that fails to parse leaves error null and
            // falls to the generic message below.
            val error = try { Gson().fromJson(document.message, SalesAPIError::class.java) } catch (e: Exception) { null }
            // The server reports the series number as taken: the number is saved so the next
            // attempt starts from it, and the series and number are shown as a Failure.
            if (error?.message == "CORRELATIVE_EXISTS") {
                updateSeriesNumber(document.saleDocument.number.toInt())
                val series = document.saleDocument.series
                val number = document.saleDocument.number
                _saleState.emit(UiStateWrapper(CorrelativeExistsException(series, number)))
            } else {
                val messageError = error?.messageError ?: "Ocurri\u00f3 un problema"
                _saleState.emit(UiStateWrapper(MessageException(messageError)))
            }
        }
    }

    /**
     * An existing row (uuid set) that is not cash may grow up to its own total plus what is
     * pending plus the cash row, as cash can make room: to pay 100, card 60, cash 30 leaves 10
     * pending, so asking 120 on the card gives min(120, 60 + 10 + 30) = 100. The edited uuid must
     * already be in the map (!!).
     */
    fun addPayment(paymentType: PaymentType) {
        _payments.update { payments ->
            val payment = if (paymentType.uuid != null) {
                val total = if (paymentType.paymentType.code != "efectivo") {
                    val current = payments[paymentType.uuid]!!
                    val cash = payments.values.firstOrNull { it.paymentType.code == "efectivo" }
                    val cashTotal = cash?.total ?: 0.0f
                    min(paymentType.total, current.total + pendingAmount.value + cashTotal)
                } else {
                    paymentType.total
                }
                paymentType.copy(total = total)
            } else {
                // A new cash payment keeps its amount; any other is capped at what is pending: 40
                // pending and a card of 50 gives 40.
                val total = if (paymentType.paymentType.code == "efectivo") {
                    paymentType.total
                } else {
                    min(paymentType.total, pendingAmount.value)
                }
                // A bank transfer without an account gets the first of the session's bank
                // accounts, or none when there are none.
                if (PaymentRules.isBankTransfer(paymentType) && paymentType.bankAccount == null) {
                    paymentType.copy(
                        total = total,
                        uuid = UUID.randomUUID(),
                        bankAccount = state.value.bankAccounts.firstOrNull()
                    )
                } else {
                    paymentType.copy(total = total, uuid = UUID.randomUUID())
                }
            }
            payments + (payment.uuid!! to payment)
        }
    }

    /**
     * Every cart-type branch in this model reads it from the state, fixed when the state was
     * built.
     */
    fun cartType(): CartType = _state.value.cartType

    fun selectCustomer(customer: CustomerEntity?, extras: Bundle?) {
        // A customer whose person type the document does not allow is not selected; it is emitted
        // on events for the screen to handle instead.
        if (customer != null && _state.value.typePersons.none { it.id == customer.flagTypePerson }) {
            viewModelScope.launch {
                _eventChannel.emit(customer)
            }
            return
        }
        this.extras = extras
        val type = cartType()
        // A price list override, when present, is kept in preferences under
        // "<CARTTYPE>_OVERRIDE_PRICE_LIST_SELECTED" before the selection changes; a null customer
        // is passed on to the store as is.
        val priceList = PriceListPrefs.overridePriceList(null, cartType())
        if (priceList != null) {
            val editor = PrefsStore.getPreferences().edit()
            editor.putString(type.name + "_OVERRIDE_PRICE_LIST_SELECTED", priceList)
            editor.apply()
        }
        CartCustomerStore.selectCustomer(customer, cartType())
    }

    fun setQuotaCount(count: Int) {
        // Keeps the current interval and first date; amounts come again from the total to pay.
        _quota.update { credit ->
            buildPaymentCredit(_state.value.totalToPay(), count, credit.interval, credit.firstDate)
        }
    }

    /** The quota screen's name for a new quota count (UiLambdaDispatcher kind 23): the schedule is rebuilt, manual edits are dropped. */
    fun recalcularLetras(count: Int) = setQuotaCount(count)

    fun confirmSale() {
        when (cartType()) {
            CartType.SALES -> {
                val deals = savedStateHandle.get<List<Any>>("deals") ?: emptyList()
                // Ignores the pay button while a submission is loading or after one was accepted;
                // after a Failure it can be pressed again.
                if (_saleState.value !is LoadingState && _saleState.value !is SaleRequest) {
                    val customer = (customerSelected.value as? SelectedCustomer)?.customer
                    _saleState.value = LoadingState()
                    // Anything thrown by the submission or the wait reaches submitErrors and ends
                    // as a Failure.
                    viewModelScope.launch(submitErrors) {
                        // On CREDITO the quota plan goes with no payment (a credit sale); otherwise the payments added.
                        val payments = if (cartLinesFlow.value?.code == "CREDITO") emptyList() else _payments.value.values.toList()
                        val request = SaleService.submitSale(
                            state.value, customer, deals, payments, _quota.value, comment.value,
                            lazyLoader.value as app.customer.data.PaymentSources
                        )
                        // The ticket screen goes back to the screen the sale began on.
                        request.extras.putInt("init_fragment", savedStateHandle.get<Int>("init_fragment") ?: 0)
                        awaitProcessedSale(request)
                    }
                }
            }

            // Purchases have no double-submit guard; the service's result goes straight into
            // saleState.
            CartType.PURCHASE -> viewModelScope.launch {
                _saleState.value = PurchaseService.submitPurchase(
                    state.value, customerSelected.value, _payments.value.values.toList(), comment.value
                )
            }

            else -> Unit
        }
    }

    /**
     * Writes the number as text into the stored series whose code matches this document type and
     * saves the whole list; an accepted number 125 is stored as "125". With no matching series
     * nothing is saved.
     */
    fun updateSeriesNumber(number: Int) {
        val series = PrefsStore.getSeriesDocuments()
        val document = series.firstOrNull { it.code == typeDocumentCode }
        if (document != null) {
            document.number = number.toString()
            PrefsStore.setSeriesDocuments(series)
        }
    }

    /**
     * The edited quota may take at most what is pending plus the amount it had: 20 pending, old
     * value 50 and a new 80 give min(80, 70) = 70; other quotas are left as they are.
     */
    fun updateQuotaItem(quota: PaymentQuota) {
        _quota.update { credit ->
            val quotas = credit.quotas.map { item ->
                if (item.uuid == quota.uuid) {
                    val available = pendingAmount.value + item.value
                    quota.copy(value = min(quota.value, available))
                } else {
                    item
                }
            }
            credit.copy(quotas = quotas)
        }
    }

    // Other names the screens and helpers read this model's state under.
    val cartStateFlow get() = state
    val customerFlow get() = customer
    val messageChannel get() = _messages
    val messageFlow get() = messages
    val eventChannel get() = _eventChannel
    val eventFlow get() = events
    val quotaState get() = _quota
    val dealsState get() = _payments
    val paymentRemainingFlow get() = pendingAmount
    val commentFlow get() = comment
    val restoreState get() = extras
    val processResult get() = _saleState
    /** The screen's sale sources (DeferredAction 12): the document builder with its extras' order, warehouse and shipping cost. */
    val lazyLoader = lazy(app.compose.screens.DeferredAction(this, 12))
    /**
     * The sale state as the screen reads it (CollectorAdapter kind 27 takes an Outcome): an accepted request is a Success
     * carrying its ticket extras, a refusal a Failure; while loading there is nothing to show (null).
     */
    val processResultFlow get() = saleState.map { if (it is SaleRequest) Success(it.extras) else it as? app.result.Outcome }

    /** The payment method chosen for the sale (CREDITO sends the quota plan); the first one offered until another is chosen. */
    val cartLinesFlow = MutableStateFlow<PaymentMethod?>(availablePaymentMethods.firstOrNull())

    /** The employee the sale is assigned to: EmployeeSelector picks it, the submission sends its id. */
    val pendingCustomer = MutableStateFlow<EmployeeRealm?>(null)
    val pendingCustomerFlow get() = pendingCustomer

    /**
     * Both new and edited rows go through addPayment, which tells them apart by uuid.
     */
    fun updatePayment(paymentType: PaymentType) = addPayment(paymentType)

    /** A quota edited on the payment screen (a CUOTA payment row, PaymentTypeHandler kind 0). */
    fun applyItemUpdate(quota: PaymentQuota) = updateQuotaItem(quota)

    /** The pay button (PaymentLambda3) once a customer is set and nothing is pending: the sale is submitted. */
    fun loadDeals() = confirmSale()

    /** A sale the submission refuses (no customer, credit limit, no series) reaches the screen as a Failure. */
    private val submitErrors = CoroutineExceptionHandler { _, error -> _saleState.value = UiStateWrapper(error) }

    override fun onCleared() {
        // Only a customer placed in the store from the arguments is cleared; one chosen on this
        // screen stays.
        if (savedStateHandle.get<Long>("CUSTOMER_ID") != null) {
            CartCustomerStore.clear(cartType())
        }
    }

    /** The writable state, for the payment form's callbacks (app.purchase2.MultiActionRef kinds 21/22). */
    val cartState get() = _state

    // The payment screen's customer menu (app.fingerprint.customerMenuContent).

    /** Opens the customer's form to edit it. */
    fun editCustomer(activity: base.BaseActivity, customer: CustomerEntity, uiState: PaymentUiState) {
        // The registration screen is opened with the customer's id as its CUSTOMER_ID extra.
        val intent = android.content.Intent(activity, com.dorsaren.makipos.app.ui.activity.RegisterCustomerActivity::class.java)
        activity.startActivity(intent.putExtra("CUSTOMER_ID", customer.id))
    }

    /** Empties the cart being paid. */
    fun clearItems() {
        // Zeroing total and count in the state makes pendingAmount recompute from the new state.
        app.callbacks3.CartManager.clearCart(_state.value.cartType)
        _state.update { it.copy(total = 0f, count = 0) }
    }

    /** Keeps the cart as a draft for later (as the cart's own menu does), empties it and leaves the screen. */
    fun saveSale(activity: base.BaseActivity, uiState: PaymentUiState) {
        val cartType = uiState.cartType
        val products = PrefsStore.getProducts(cartType)
        val customer = customer.value
        // The draft gets a fresh UUID, so copyToRealmOrUpdate always inserts; its products are
        // stored as Gson JSON. When no realm is available the method returns without clearing the
        // cart or leaving the screen.
        com.bumptech.glide.getRealm()?.use { realm ->
            realm.beginTransaction()
            val draft = com.dorsaren.makipos.data.model.DraftProductRealm()
            draft.id = java.util.UUID.randomUUID().toString()
            draft.date = java.util.Date()
            draft.products = Gson().toJson(products)
            draft.cartType = cartType
            draft.customerName = customer?.name
            draft.customerId = customer?.id
            realm.copyToRealmOrUpdate(draft)
            realm.commitTransaction()
        } ?: return
        app.callbacks3.CartManager.clearCart(cartType)
        android.widget.Toast.makeText(activity, "Venta guardada en borrador", android.widget.Toast.LENGTH_SHORT).show()
        activity.finish()
    }

    /** Drops the global discount. */
    fun removeDiscount() {
        _state.update { it.copy(globalDiscount = 0f) }
    }

    /**
     * The order this checkout pays, when it comes from one ("ORDER_PAYMENTTYPE"); null for a new sale
     * (app.salesreport.EventCollector kind 9 loads the chosen customer only for a new sale - GUESS reading).
     */
    val existingSale: AdditionalInfo.PaymentType? get() = paymentType

    /** The customers already loaded from the server in this checkout, by id (payment.LoadCustomerJob). */
    val loadedCustomers = mutableMapOf<Long, CustomerEntity>()
}
