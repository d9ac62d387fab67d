/*
 * Collects checkout state and turns it into an order request for the courier service: customer,
 * address, delivery and cash flags, amount received, payment type, credit quotas and survey forms.
 * Saved-state arguments seed it, the customer is read from the local database through a liveData
 * builder, and setCustomer then loads that customer's addresses. sendOrder checks the address and
 * starts EnqueueOrderLambda in courierJob. buildOrderRequest reads the current values when it is
 * called, and submitOrder creates or updates the order, assigns a driver if needed, clears the
 * cart and reports the order id or the errors.
 */
package app.currency

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.callbacks3.CartManager
import app.courier.CourierRepository
import app.flow.AppUtils
import app.flow.DocumentSupport
import app.storage.PrefsStore
import app.flow.SingleLiveEvent
import app.repository.CartType
import app.survey.CalendarQuestion
import app.survey.ConditionalQuestion
import app.survey.Question
import app.survey.SurveyType as Survey
import survey.SurveyState as FormSection
import app.screens.CustomerDao
import editorder.EditOrderParams
import app.json2.JsonUtils
import com.bumptech.glide.buildPaymentCredit
import com.bumptech.glide.getRealm
import app.ui.payment2.PaymentInterval
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.app.courier.entities.SACourierOrder
import com.dorsaren.makipos.data.entity.CustomerAddressEntity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.model.Driver
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.OrderAPIError
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalField
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo
import com.dorsaren.makipos.data.rest.entity.raw.AttributeDetailRaw
import com.dorsaren.makipos.data.rest.entity.raw.CustomerBillRaw
import com.dorsaren.makipos.data.rest.entity.raw.DeliveryAddressRaw
import com.dorsaren.makipos.data.rest.entity.raw.OrderProductRaw
import com.dorsaren.makipos.data.rest.entity.raw.OrderProductTaxesRaw
import com.dorsaren.makipos.data.rest.entity.raw.OrderRequestRaw
import com.dorsaren.makipos.data.rest.entity.raw.ResponsiblePickUpRaw
import com.dorsaren.makipos.data.rest.entity.response.Deal
import com.dorsaren.makipos.data.rest.entity.response.SAOrigin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class CheckoutViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Holds the running send so sendOrder can ignore a second request while the first is still
     * active.
     */
    var courierJob: Job? = null
    var tableName: String? = null
    val orderRepository = CourierRepository
    val loadState = CartManager

    /**
     * Only positive values reach the request; zero or negative route ids are sent as null.
     */
    val routeId: Int? = savedStateHandle["ROUTE_ID"]
    val customerId: Int? = savedStateHandle["CUSTOMER_ID"]
    val params: EditOrderParams? = savedStateHandle["PARAMS"]
    /**
     * Both keys are required, and the non-null assertions throw when the view model is created
     * without them.
     */
    val isCustomerEdit: Boolean = savedStateHandle["CUSTOMER_EDIT"]!!
    val promotions: List<Deal> = savedStateHandle["PROMOTIONS"]!!

    // state
    val customerState = MutableLiveData(OrderCreateStateView(null, AddressLoading))
    /**
     * Emits only when the customer itself changes, not when only the address state in
     * customerState is replaced.
     */
    val customerLiveData = customerState.map { it.customer }.distinctUntilChanged()

    // live data
    val selectedAddress = MutableLiveData<CustomerAddressEntity>()
    /**
     * Starts from the comment of the order being edited, or empty, and is sent as the order note.
     */
    val addressText = MutableLiveData(params?.comment.orEmpty())

    val driverState = MutableLiveData<Driver>()

    /**
     * These flags start non-null because sendOrder and buildOrderRequest read them with non-null
     * assertions.
     */
    val isDelivery = MutableLiveData(false)
    val isCashPayment = MutableLiveData(false)
    val amountReceived = MutableLiveData("")
    val isAmountEnabled = MutableLiveData(false)
    val isSending = MutableLiveData(false)

    /**
     * One-shot events: the order id after success, and the structured or plain error outcomes of a
     * send.
     */
    val orderIdText = SingleLiveEvent<String>()
    val errorMessages = SingleLiveEvent<Boolean>()
    val errorText = SingleLiveEvent<String>()
    val detailErrors = SingleLiveEvent<List<OrderAPIError.Detail>>()

    // Data

    val userSession = PrefsStore.getUserSession()
    val companyEntity = PrefsStore.getCompany()

    // CUSTOMER
    val customerSource = liveData {
        // Runs once when customerSource is first observed, falling back as findCustomer decides
        // when the id is missing or unknown.
        emit(findCustomer(customerId))
    }

    /**
     * The transform calls setCustomer for its side effect, so the customer and its addresses are
     * loaded only while something observes customerLive.
     */
    val customerLive = customerSource.map { setCustomer(it) }

    /**
     * Each survey flag is false when there is no user session.
     */
    val isContractEnabled = userSession?.let {
        DocumentSupport.isSurveyVisible(userSession, Survey.CONTRACT)
    } ?: false

    val isPaymentEnabled = userSession?.let {
        DocumentSupport.isSurveyVisible(userSession, Survey.PAYMENT)
    } ?: false

    val isQuestionEnabled = userSession?.let {
        DocumentSupport.isSurveyVisible(userSession, Survey.QUESTION)
    } ?: false

    /**
     * A snapshot of the order cart taken at creation; totalAmount uses it, while buildOrderRequest
     * reads the cart again.
     */
    val orderTypes = PrefsStore.getProducts(CartType.ORDER)

    // TYPE PAYMENT

    // Amount left to pay: the cart total minus the amount received, when one is entered
    val totalAmount = combine(isAmountEnabled.asFlow(), amountReceived.asFlow()) { enabled, amount ->
        val total = AppUtils.getTotal(orderTypes)
        // With the amount enabled, a cart total of 100 and the input "30,5", the comma becomes a
        // dot and the result is 69.5; text that does not parse counts as 0, leaving 100.
        if (enabled) total - (amount.replace(",", ".").toFloatOrNull() ?: 0f) else total
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AppUtils.getTotal(orderTypes))

    /**
     * Without edit params the payment type defaults to id 2, which buildOrderRequest treats as
     * credit.
     */
    val paymentTypeFlow = MutableStateFlow(
        params?.paymentType ?: AdditionalInfo.PaymentType(2, "CREDITO")
    )

    // CUOTAS
    val quotasSource = MutableStateFlow(
        buildPaymentCredit(totalAmount.value, paymentTypeFlow.value.details?.size ?: 1, PaymentInterval.MONTHLY, null)
    )
    /**
     * The first plan uses the initial total and as many quotas as the payment type already has
     * details, or one quota when there are none.
     */
    val quotasFlow = quotasSource.asStateFlow()
    /**
     * Sums the quota values, so three quotas of 33.33, 33.33 and 33.34 give 100.0. The value
     * starts at the initial total.
     */
    val quotasTotal = quotasFlow
        .map { credit -> credit.quotas.sumOf { it.value.toDouble() }.toFloat() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), totalAmount.value)

    // FORMULARIOS

    val contractSection = lazy {
        // These lazy sections are built with no prefilled answers, so their questions keep their
        // default values.
        buildSection(emptyMap(), Survey.CONTRACT)
    }

    val paymentSection = lazy {
        buildSection(emptyMap(), Survey.PAYMENT)
    }
    val questionSection = lazy {
        buildSection(emptyMap(), Survey.QUESTION)
    }

    /**
     * Stays an empty map unless edit params fill it in init.
     */
    val additionalFieldsMap = MutableLiveData<Map<Survey, FormSection?>>(emptyMap())

    /**
     * This block runs after the properties above it, so userSession is already set when
     * buildSection reads it. Moved above that property, every section would come out null.
     */
    init {
        params?.let {
            val contract = it.guideData?.let { fields -> buildSection(fields as Map<String, AdditionalField>, Survey.CONTRACT) }
            val payment = it.payment?.let { fields -> buildSection(fields, Survey.PAYMENT) }
            val question = it.survey?.let { fields -> buildSection(fields, Survey.QUESTION) }

            // An entry is null when the params lack that part or when buildSection finds no
            // session or survey.
            additionalFieldsMap.value = mapOf(
                Pair(Survey.CONTRACT, contract),
                Pair(Survey.PAYMENT, payment),
                Pair(Survey.QUESTION, question),
            )
        }
    }

    /**
     * Each of these re-emits its own section whenever the whole map is replaced.
     */
    val contractLive = additionalFieldsMap.map { it[Survey.CONTRACT] }
    val paymentLive = additionalFieldsMap.map { it[Survey.PAYMENT] }
    val questionLive = additionalFieldsMap.map { it[Survey.QUESTION] }

    // Methods

    suspend fun submitOrder(params: EditOrderParams?, orderRequest: OrderRequestRaw) {
        try {
            isSending.value = true
            // Params that are not a clone update the existing order; a clone or no params creates
            // a new one.
            val order: SACourierOrder = if (params != null && !params.clone) {
                // ACTUALIZAR
                orderRepository.service.updateOrder(params.orderId.toLong(), orderRequest)
            } else {
                // CREAR
                orderRepository.service.createOrder(orderRequest)
            }
            // A driver is assigned only for delivery orders with a chosen driver. assignDriver
            // swallows its own errors, so a failed assignment does not fail the order.
            if (isDelivery.value!!) {
                val driver = driverState.value
                if (driver != null) {
                    assignDriver(order.id, driver.id)
                }
            }
            // The cart is cleared only after the order call returned, and the id event comes last.
            loadState.clearCart(CartType.ORDER)
            orderIdText.value = order.id.toString()
        } catch (e: Exception) {
            // An HTTP error body is parsed in order: listed details go to detailErrors, and
            // otherwise a message goes to errorText. If the body is missing or unparsable, or
            // reading it throws IOException, the generic message below is used.
            if (e is HttpException) {
                try {
                    // use closes the error body, and the returns inside the inline lambda leave
                    // submitOrder itself.
                    e.response()?.errorBody()?.use { body ->
                        val err = JsonUtils.fromJsonOrNull(body.string(), OrderAPIError::class.java)
                        if (err?.details != null) {
                            detailErrors.value = err.details!!
                            isSending.value = false
                            return
                        }
                        if (err != null) {
                            errorText.value = err.messageError ?: AppUtils.errorMessage(Exception())
                            isSending.value = false
                            return
                        }
                    }
                } catch (t: IOException) {
                    t.printStackTrace()
                }
            }
            errorText.value = AppUtils.errorMessage(e)
            isSending.value = false
        }
    }

    /**
     * Errors are only printed and not rethrown, so the caller continues as if the assignment
     * worked.
     */
    suspend fun assignDriver(orderId: Int, driverId: Int) {
        try {
            orderRepository.updateNotificationFlags(orderId, driverId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendOrder(params: EditOrderParams?, notes: TypeDocumentOption, location: LatLng?, origin: SAOrigin?) {
        // Checked before any job starts, so a delivery without an address never reaches the
        // network.
        if (isDelivery.value!! && selectedAddress.value == null) {
            errorText.value = "Se requiere seleccionar una direccion"
            return
        }
        val job = courierJob
        // A repeated call while the previous job is active does nothing.
        if (job != null && job.isActive) {
            return
        }
        courierJob = viewModelScope.launch {
            EnqueueOrderLambda(this@CheckoutViewModel, notes, location, origin, params)()
        }
    }

    /** sendOrder under the name and argument names the order screen calls it by. */
    fun createOrder(orderId: EditOrderParams?, typeRUC: TypeDocumentOption, location: LatLng?, selectedDistrict: SAOrigin?) =
        sendOrder(orderId, typeRUC, location, selectedDistrict)

    fun buildOrderRequest(notes: TypeDocumentOption, location: LatLng?, origin: SAOrigin?): OrderRequestRaw? {
        // Quota dates are sent as year-month-day with the US locale, whatever the device locale
        // is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Credit payments carry the current quota plan
        if (paymentTypeFlow.value.id == 2) {
            // This changes paymentTypeFlow itself, so after a build the credit type keeps the
            // current quota plan as its details.
            paymentTypeFlow.update { type ->
                type.copy(details = quotasSource.value.quotas.map { quota ->
                    AdditionalInfo.PaymentType.Quota(quota.value, dateFormat.format(quota.date))
                })
            }
        }
        // A customer with flagGeneric 1 is sent without a payment type; a missing customer counts
        // as 0.
        val flagGeneric = customerState.value?.customer?.flagGeneric ?: 0
        val customerVal = customerState.value?.customer
        val address = if (isDelivery.value!!) selectedAddress.value else null
        val amount = amountReceived.value!!
        val note = addressText.value
        val hasAmount = isAmountEnabled.value!!
        // Reads the class property params, not any argument passed to sendOrder.
        val isEdit = params != null && !params.clone
        val delivery = isDelivery.value!!
        val referenceId = params?.takeIf { !it.clone }?.orderId
        var table = tableName
        val route = routeId?.takeIf { it > 0 }
        val forms = additionalFieldsMap.value
        val originCode = origin?.code
        val cash = isCashPayment.value ?: false
        // Generic customers send no payment type
        val paymentType = if (flagGeneric != 1) paymentTypeFlow.value else null

        // Without a customer, session or company no request is built, and the caller gets null.
        if (customerVal == null) return null
        val session = userSession ?: return null
        val company = companyEntity ?: return null

        // A cart product stays in the order when the company allows negative stock, when it is a
        // service, or when its stock or quantity is above zero. A good with stock 0 and quantity 0
        // is dropped otherwise.
        val products = PrefsStore.getProducts(CartType.ORDER).filter { product ->
            company.settings?.isStockNegative == true ||
                product.productType == Product.Type.SERVICES ||
                product.stock > 0.0f ||
                product.quantity > 0.0f
        }

        // Each tax takes its table code from the company's country, which is asserted non-null
        // here.
        val orderProducts = products.map { product ->
            val taxes = product.taxes.map { tax ->
                OrderProductTaxesRaw(
                    tax.code,
                    company.country!!.productsTaxes.default.codeTable,
                    tax.codePercentage,
                    tax.flagSales == 1,
                    percentage = tax.percentage.toFloat()
                )
            }

            // Every detail of every selected attribute becomes one entry, with the hash of its
            // code as the id; null when nothing is selected.
            val attributes = product.selectedAttributes?.takeIf { it.isNotEmpty() }?.flatMap { attribute ->
                attribute.attributeDetail.map { detail ->
                    AttributeDetailRaw(
                        detail.code.hashCode(),
                        detail.name,
                        detail.code,
                        attribute.id,
                        attribute.code
                    )
                }
            }

            // Maps each dynamic field name to its inner value, or null when the product has none.
            val dynamicFields = product.dynamicFieldsProperties.entries
                .associateBy({ it.key }, { it.value.value })
                .takeIf { it.isNotEmpty() }

            // With quantity 2, priceUnit 10, amountDiscount 1 and percentage 18, the line total is
            // 2 × (10 − 1) = 18 and the tax is 9 × (18 × 2) / 100 = 3.24. Products marked
            // isPresent send a discount of 0 and carry originalPriceSale; the others send 0 for
            // that price.
            OrderProductRaw(
                product.id,
                if (product.isPresent) 0.0f else product.quantity * product.amountSalesDiscount,
                product.quantity,
                product.warehouseId ?: session.warWarehousesId,
                product.warehouseName ?: session.warWarehousesName,
                product.code,
                product.name,
                product.urlImage,
                product.brandId,
                product.brandName,
                product.categoryId,
                product.categoryName,
                // "-1" marks that no unit was chosen
                product.unitChosen?.takeIf { it != "-1" } ?: product.unitId,
                product.unitChosenName?.takeIf { it.isNotEmpty() } ?: product.unitName,
                product.alternateCode,
                product.unitConversion * product.quantity,
                product.conversion[product.unitChosen?.takeIf { it != "-1" } ?: product.unitId]?.quantity,
                product.unitChosenCode?.takeIf { it.isNotEmpty() } ?: product.unitCode,
                product.stock,
                product.amountSalesDiscount + product.priceSale,
                product.priceCost,
                product.discount,
                product.description,
                taxes,
                product.taxes.firstOrNull { it.flagSales == 1 }?.code,
                product.quantity * (product.priceUnit - product.amountDiscount),
                product.percentage,
                (product.priceUnit - product.amountDiscount) * (product.percentage * product.quantity) / 100,
                product.isPresent,
                if (product.isPresent) product.originalPriceSale else 0.0f,
                OrderProductRaw.AdditionalInformation(attributes, dynamicFields),
                product.commentary
            )
        }

        // A single warehouse across all products is used for the order, else the session's one
        val warehouse = orderProducts
            .map { it.warehouseId to (it.warehouseName ?: "") }
            .groupBy { it.first }
            .takeIf { it.size == 1 }
            ?.values
            ?.firstOrNull()
            ?.firstOrNull()
            ?: Pair(session.warWarehousesId, session.warWarehousesName)

        // With no promotions the request gets null, not an empty list.
        val promotionList = if (promotions.isEmpty()) {
            null
        } else {
            promotions.map { deal ->
                AdditionalInfo.Promotion(
                    deal.id,
                    deal.description ?: "",
                    deal.flagLimitPromotions,
                    deal.timesApply
                )
            }
        }

        // Cliente
        val idCustomer = if (isEdit) null else customerVal.id.toInt()
        val warehouseAddress = session.warehouseAddress ?: ""
        // The customer's own name, document, phone and email are sent as the pickup contact.
        val responsible = ResponsiblePickUpRaw(
            customerVal.title,
            customerVal.documentId,
            customerVal.phone,
            customerVal.email
        )
        val addressId = address?.id
        val currency = session.currency

        // Direccion
        val deliveryAddress = if (address != null) {
            // Missing name or address line parts are sent as "-".
            DeliveryAddressRaw(address.name ?: "-", address.addressLine1 ?: "-")
        } else {
            null
        }

        // A table name is kept only when the company uses the restaurant flow.
        if (company.settings?.restaurantFlow != true) {
            table = null
        }

        // Each form's questions become a map through their toPair; a form that is absent gives
        // null.
        val contractAnswers = forms?.get(Survey.CONTRACT)?.questions?.associate { it.toPair() }
        val paymentAnswers = forms?.get(Survey.PAYMENT)?.questions?.associate { it.toPair() }
        val questionAnswers = forms?.get(Survey.QUESTION)?.questions?.associate { it.toPair() }

        val info = AdditionalInfo(
            null,
            notes.code,
            notes.documentName,
            table,
            contractAnswers,
            paymentAnswers,
            questionAnswers,
            promotionList,
            paymentType
        )

        // Pago
        val received: Float? = if (hasAmount) {
            // Unlike totalAmount, input that does not parse is sent as null rather than 0; "12,5"
            // becomes 12.5. With the amount disabled, 0 is sent.
            try {
                amount.replace(",", ".").toFloat()
            } catch (e: Exception) {
                null
            }
        } else {
            0.0f
        }

        // Edits send no origin, no customer id and no bill.
        val originValue = if (isEdit) null else originCode

        // Cuenta por cobrar
        val invoice = if (!isEdit) {
            // A bill is attached only when the customer has a RUC.
            customerVal.ruc?.let { ruc ->
                CustomerBillRaw(
                    ruc,
                    customerVal.title,
                    address?.addressLine1 ?: "",
                    customerVal.flagTypePerson,
                    null
                )
            }
        } else {
            null
        }

        // Delivery orders send 1 and others 2. Cash payments add the values 2, "EFECTIVO" and 3,
        // and non-cash payments leave those fields null.
        return OrderRequestRaw(
            null,
            idCustomer,
            warehouse.first,
            warehouse.second,
            warehouseAddress,
            responsible,
            orderProducts,
            addressId,
            currency,
            deliveryAddress,
            if (delivery) 1 else 2,
            info,
            received,
            originValue,
            invoice,
            if (cash) 2 else null,
            if (cash) "EFECTIVO" else null,
            referenceId,
            note,
            route,
            location?.latitude,
            location?.longitude,
            if (cash) 3 else null
        )
    }

    /**
     * Returns null without a session or a stored survey of that type. Otherwise the survey's
     * questions are filled from map and sorted by their order field.
     */
    fun buildSection(map: Map<String, AdditionalField>, type: Survey): FormSection? {
        val user = userSession ?: return null
        val survey = DocumentSupport.loadSurvey(user, type) ?: return null

        val result = mapAdditionalFields(survey.question, map)

        return FormSection(
            questions = result.sortedWith(compareBy<Question> { it.question.order }),
            header = survey.header
        )
    }

    /**
     * Rebuilds the plan from the current total with the new count, keeping the previous interval
     * and first date.
     */
    fun setQuotaCount(count: Int) {
        quotasSource.update { credit ->
            buildPaymentCredit(totalAmount.value, count, credit.interval, credit.firstDate)
        }
    }

    /**
     * A non-null customer starts address loading with no preferred id, so the first address gets
     * selected. Null marks the address list as loaded and empty.
     */
    fun setCustomer(customer: CustomerEntity?) {
        customerState.value = customerState.value!!.copy(customer = customer)
        if (customer != null) {
            loadCustomerData(null)
        } else {
            customerState.value = customerState.value!!.copy(addressState = SuccessResult(emptyList()))
        }
    }

    fun loadCustomerData(addressId: Int?) {
        val customerValue = customerState.value ?: return
        val customer = customerValue.customer ?: return

        // The two coroutines each fetch the addresses on their own: one publishes the list into
        // customerState, the other picks the selected address.
        viewModelScope.launch {
            val addresses = orderRepository.getCustomerAddresses(customer.id)
            customerState.value = customerState.value!!.copy(addressState = SuccessResult(addresses))
        }
        viewModelScope.launch {
            val addresses = orderRepository.getCustomerAddresses(customer.id)
            // If addressId is 7 and no address has that id, or addressId is null, the first
            // address is picked; an empty list selects null.
            selectedAddress.value = addresses.firstOrNull { it.id == addressId } ?: addresses.firstOrNull()
        }
    }

    companion object {

        /**
         * Without a realm it returns null. An unknown or null id falls back to the first stored
         * customer, and use closes the realm after the query.
         */
        fun findCustomer(customerId: Int?): CustomerEntity? {
            val realm = getRealm() ?: return null

            return realm.use {
                if (customerId != null) {
                    val customer = CustomerDao.findById(customerId, realm)
                    customer ?: CustomerDao.findFirst(realm)
                } else {
                    CustomerDao.findFirst(realm)
                }
            }
        }

        fun mapAdditionalFields(
            questions: List<Question>,
            params: Map<String, AdditionalField>
        ): ArrayList<Question> {
            // Keeps the order and count of questions, replacing only those that have a field under
            // the question's name.
            return questions.mapTo(ArrayList(questions.size)) { item ->
                val field = params[item.question.name]

                if (field != null) {
                    var definition = item.question
                    // Calendar answers given as day/month/year become a single string of epoch
                    // milliseconds; a date that fails to parse gives an empty list.
                    val response = if (definition is CalendarQuestion) {
                        try {
                            val sdf = SimpleDateFormat("dd/MM/yyyy")
                            val date = sdf.parse(field.value)
                            listOf(date?.time.toString())
                        } catch (e: Exception) {
                            emptyList<String>()
                        }
                    } else {
                        // Other answers are split on commas, so "a,b" becomes two values.
                        field.value.split(",")
                    }

                    val parent = definition as? ConditionalQuestion

                    // A conditional question fills its nested questions the same way from the
                    // field's child map, or from an empty map when there is none.
                    if (parent != null) {
                        val childGroup = field.child ?: emptyMap<String, AdditionalField>()
                        definition = parent.copy(
                            questions = mapAdditionalFields(parent.questions, childGroup)
                        )
                    }

                    item.copy(
                        value = response,
                        question = definition
                    )
                } else {
                    // Questions with no matching field are returned unchanged.
                    item
                }
            }
        }
    }

    /** The stored carts under the name the order queue reads (EnqueueOrderLambda). */
    val cartRepository get() = loadState
}
