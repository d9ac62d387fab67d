/*
 * Turns the purchase cart into a purchase document and posts it to the server. On construction it
 * builds a PurchaseState from the cart, giving free items a price of zero, and loads the warehouse
 * list, choosing the main warehouse by default. SavePurchase validates the form and computes the
 * totals. It then builds either cash transactions or credit quotas, assembles a
 * PurchaseDocumentRaw and launches createPurchase. createPurchase posts the document, clears the
 * cart and reports the result. The errorMessage LiveData carries both failures and the success
 * event, and documentSeries and documentNumber must be set before saving.
 */
package app.purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.api.CommerceApi
import app.callbacks3.CartManager
import app.flow.AppUtils
import app.flow.DateFormats
import app.json2.JsonUtils
import app.model.SuccessState
import retrofit2.HttpException
import app.purchase2.PurchaseProductListData
import app.repository.CartType
import app.repository.SalesRepository
import app.sales3.PaymentCashResult
import app.sales3.PaymentCreditResult
import app.storage.PrefsStore
import app.core.AppContext
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.rest.OrderAPIError
import com.dorsaren.makipos.data.rest.entity.raw.DetailsPaymentRaw
import com.dorsaren.makipos.data.rest.entity.raw.PurchaseDocumentDetailRaw
import com.dorsaren.makipos.data.rest.entity.raw.PurchaseDocumentRaw
import com.dorsaren.makipos.data.rest.entity.raw.TransactionRaw
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PurchaseViewModel : ViewModel() {
    // Carries ErrorMessage, ErrorDialogDetail and PurchaseCreated events
    val errorMessage = MutableLiveData<Any>()
    /**
     * Set true while a request runs. SavePurchase, createPurchase and init each reset it, so the
     * UI can show a busy indicator.
     */
    val loading = MutableLiveData<Boolean>()

    private val inventory: CartManager = CartManager
    private val purchaseApi: SalesRepository = AppContext.repository()
    /**
     * Used here only to fetch the warehouse list during init.
     */
    val productApi : CommerceApi = ApiFactory.getRangeApi()

    private val company = PrefsStore.getCompany()
    val paymentTypes = PrefsStore.readList(PaymentType::class.java, "PURCHASE_TYPE_PAYMENT") as List<PaymentType>
    /**
     * Only the BOL, FAC and NDC document types are kept, so a saved preference pointing at any
     * other type resolves to no selection.
     */
    val documentTypes = (PrefsStore.readList(TypeDocumentEntity::class.java, "PURCHASE_TYPE_DOCUMENTS") as List<TypeDocumentEntity>)
        .filter { setOf("BOL", "FAC", "NDC").contains(it.documentType.code) }

    /**
     * The product list is computed once, from the cart as it is at construction. Its totalPrice
     * excludes tax: a paid item costing 2.5 with quantity 4 gives 10, and a free item gives 0.
     */
    val uiState = MutableStateFlow(PurchaseState(
        products = inventory.getCart(CartType.PURCHASE).map { product ->
            val price = if (product.isPresent) 0F else product.product.priceCost

            // taxes truncates costIGV to an Int, and an empty chosen unit name falls back to
            // "Unidad".
            PurchaseProductListData(
                name = product.product.name,
                code = product.product.code,
                quantity = product.quantity, taxes = product.product.costIGV.toInt(),
                totalPrice = (price * product.quantity),
                enabledTax = product.product.isIgvEnabled,
                unitName = product.unitChosenName.ifEmpty { null } ?: "Unidad",
                isFree = product.isPresent
            )
        }, hasEffective = paymentTypes.any { it.paymentType.code == "efectivo" },
        purchaseTypeDocuments = documentTypes,
        purchaseTypeDocumentSelected = PrefsStore.getPreferences().getInt("PURCHASE_TYPE_DOCUMENT_ID", -1).let { id ->
            documentTypes.find { it.comTypeDocumentId == id }
        },
        flagPurAutoGenerateSerie = company?.settings?.flagPurAutoGenerateSerie ?: false,
        currency = "PEN"
    ))

    /**
     * Empty means not entered. Both are read by validateForm and SavePurchase, so they must be
     * filled in before saving.
     */
    var documentNumber = ""
    var documentSeries = ""

    /**
     * Loads the warehouses and preselects the one with isMain == 1. If none matches,
     * selectedWarehouse stays null and validateForm blocks saving.
     */
    init {
        viewModelScope.launch {
            loading.value = true
            try {
                val wr = productApi.getWarehouseList()

                uiState.update {
                    it.copy(
                        warehouses = SuccessState(wr, false),
                        selectedWarehouse = wr.find { item -> item.isMain == 1 },
                    )
                }
            } catch (ex: Exception) {
                // Every failure is caught here, so loading is always reset on the next line.
                errorMessage.value = ErrorMessage(AppUtils.errorMessage(ex))
            }
            loading.value = false
        }
    }

    /**
     * Runs in the coroutine launched by SavePurchase. The document type code is taken from the
     * selected type, which validateForm has already checked. A null here would throw inside the
     * try and end up as the generic message.
     */
    suspend fun createPurchase(request: PurchaseDocumentRaw) {
        loading.value = true

        try {
            val doc = purchaseApi.salesApi.postPurchaseDocumentType(
                request,
                uiState.value.purchaseTypeDocumentSelected!!.documentType.code
            )

            // The cart is cleared only after a successful post, so a failed attempt leaves it
            // intact for a retry.
            inventory.clearCart(CartType.PURCHASE)
            errorMessage.value = PurchaseCreated(doc.id)
        } catch (ex: Exception) {
            ex.printStackTrace()

            // HTTP errors are mapped in order. A 500 gets a fixed text. Any other code has its
            // body parsed as OrderAPIError: details open a dialog, otherwise messageError is
            // shown. A body that parses to nothing falls through to the generic message.
            if (ex is HttpException) {
                if (ex.code() == 500) {
                    errorMessage.value = ErrorMessage("Error interno 500")
                } else {
                    try {
                        ex.response()?.errorBody()?.use { body ->
                            val errorJson = JsonUtils.fromJsonOrNull(body.string(), OrderAPIError::class.java)

                            if (errorJson?.details != null) {
                                errorMessage.value = ErrorDialogDetail(errorJson.details!!)
                                // This return leaves createPurchase itself, not only the lambda.
                                // use still closes the body, and the finally block still clears
                                // loading.
                                return
                            }

                            if (errorJson != null) {
                                errorMessage.value = ErrorMessage(
                                    errorJson.messageError ?: AppUtils.errorMessage(Exception())
                                )
                                return
                            }
                        }
                    } catch (e: IOException) {
                        // An unreadable error body falls back to the generic message below
                    }
                }
            }

            errorMessage.value = ErrorMessage(AppUtils.errorMessage(ex))
        } finally {
            loading.value = false
        }
    }

    /**
     * Checks run in order, and only the first failing check posts its message and returns false.
     * Series and number are required only when flagSerieRequired is set. A debt amount of "12.5"
     * passes, while "abc" fails.
     */
    fun validateForm(): Boolean {
        return uiState.value.run {
            when {
                supplier == null -> "Se requiere seleccionar el proveedor".also {
                    errorMessage.value = ErrorMessage(it)
                }.let { false }

                selectedWarehouse == null -> "Se requiere seleccionar el almacen de destino".also {
                    errorMessage.value = ErrorMessage(it)
                }.let { false }

                purchaseTypeDocumentSelected == null -> "Se requiere seleccionar el tipo de documento".also {
                    errorMessage.value = ErrorMessage(it)
                }.let { false }


                // This branch is reached only when purchaseTypeDocumentSelected is non-null,
                // because the previous branch handles null.
                purchaseTypeDocumentSelected!!.documentType.settings.flagSerieRequired && documentSeries.isEmpty() -> "Se requiere ingresar la serie del documento".also {
                    errorMessage.value = ErrorMessage(it)
                }.let { false }

                purchaseTypeDocumentSelected!!.documentType.settings.flagSerieRequired && documentNumber.isEmpty() -> "Se requiere ingresar el numero del documento".also {
                    errorMessage.value = ErrorMessage(it)
                }.let { false }

                useDebt && debtToBeUsed.toFloatOrNull() == null -> "Monto de deuda invalido".also {
                    errorMessage.value = ErrorMessage(it)
                }.let { false }

                else ->  true
            }
        }
    }

    /**
     * Builds the request on the calling thread and hands only the network call to a coroutine.
     * Validation failures return before loading is touched.
     */
    fun SavePurchase() {
        if (!validateForm())
            return


        val cart = inventory.getCart(CartType.PURCHASE)
        // Total including each item's IGV percentage
        val valueTax = cart.sumByDouble {
            if (it.isPresent) 0.0 else (it.getIgvCost() + 100.0) / 100.0 * (it.product.priceCost.toDouble() * it.quantity)
        }.toFloat()
        // Pre-tax total, which is 30 in the example above. The request's taxes field becomes 35.4
        // - 30 = 5.4.
        val totalPrice = cart.sumByDouble { if (it.isPresent) 0.0 else it.product.priceCost.toDouble() * it.quantity }.toFloat()
        // Thrown outside any try, so a missing session stops SavePurchase before loading is set.
        val session = PrefsStore.getUserSession() ?: throw Exception("NO USER SESSION")
        val state = uiState.value

        // With a chosen purchaseTime, the date part is formatted in UTC and the time comes from
        // hours and minutes. Otherwise the current moment is formatted as "yyyy-MM-dd HH:mm" in
        // the device's default time zone.
        val time = if (state.purchaseTime > 0) {
            val currDate = Date(state.purchaseTime)
            val transactionDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                this.timeZone = TimeZone.getTimeZone("UTC")
            }

            "${transactionDateFormat.format(currDate)} ${DateFormats.formatTime(state.hours, state.minutes)}"
        } else {
            val currDate = Date()

            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply {
                this.timeZone = TimeZone.getDefault()
            }.format(currDate)
        }

        loading.value = true

        val trans: List<TransactionRaw>
        val credits: List<DetailsPaymentRaw>
        // In the cash path no credit quotas are sent, and transaction amounts are negative.
        // Without debt, a single cash transaction covers the whole valueTax.
        if (state.hasEffective && state.isEffective) {
            credits = emptyList()
            trans = if (!state.useDebt) {
                paymentTypes.find { it.paymentType.code == "efectivo" }?.let {
                    val x = TransactionRaw(
                        total = -valueTax,
                        comTypePayment = it.comTypePaymentId,
                        currencyCode = session.currencyDefault.code,
                        amount = -valueTax
                    )

                    listOf(x)
                } ?: emptyList()
            } else {
                // Parsed without a fallback, which relies on validateForm having checked the text.
                // Only the cash type yields a transaction; advance types map to null and are
                // dropped. For example, with valueTax 35.4 and a debt of 10, the cash transaction
                // is -25.4.
                val amount = state.debtToBeUsed.toFloat()

                paymentTypes.filter { listOf("efectivo", "anticipo").contains(it.paymentType.code) }.mapNotNull { item ->
                    when (item.paymentType.code) {
                        "efectivo" -> {
                            val rest = AppUtils.roundToScale(2, valueTax - amount)

                            TransactionRaw(
                                total = -rest,
                                comTypePayment = item.comTypePaymentId,
                                amount = -rest
                            )
                        }

                        else -> null
                    }
                }
            }
        } else {
            // When the cash path does not apply, the chosen payment result decides. A cash result
            // becomes one transaction per entry, with its bank account, operation number and
            // voucher. A credit result becomes its quotas. No choice becomes a single quota for
            // the full total, dated now.
            when (val pay = state.selectedPayments) {
                is PaymentCashResult -> {
                    credits = emptyList()
                    trans = pay.result.mapValues { it.value as PaymentType }.map {
                        TransactionRaw(
                            total = -it.value.total,
                            comTypePayment = it.value.comTypePaymentId,
                            currencyCode = session.currencyDefault.code,
                            amount = -it.value.total,
                            bankAccountId = it.value.bankAccount?.id,
                            numberOperation = it.value.numberOperation,
                            urlVoucher = it.value.urlVoucher
                        )
                    }
                }

                is PaymentCreditResult -> {
                    credits = pay.result.quotas.map { quota -> DetailsPaymentRaw(quota.value, quota.date) }
                    trans = emptyList()
                }

                null -> {
                    credits = listOf(DetailsPaymentRaw(valueTax, Date()))
                    trans = emptyList()
                }
            }
        }


        // documentNumber is sent as "series-number" only when both parts are filled in.
        // paymentMethodId is 1 when there are no credit quotas and 2 otherwise. dateIncome uses
        // stockEntryDate when inventory is moved and the date is set, falls back to now, and is
        // null when inventory is not moved.
        val req = PurchaseDocumentRaw(
            amount = AppUtils.roundToScale(2, valueTax),
            currency = PrefsStore.getCompany()?.currency ?: "",
            dateDocument = time,
            details = cart.map { it.product }
                .map {
                    val cost = if (it.isPresent) 0f else it.priceCost

                    // Example: quantity 3, cost 10 and costIGV 18 give costTotalItem 30 and
                    // taxTotalItem 5.4. With unitConversion 12, costUnitaryItem is 0.8333 and
                    // unitConversion becomes 36.
                    PurchaseDocumentDetailRaw(
                        costTotalItem = AppUtils.roundToScale(2, it.quantity * cost),
                        taxTotalItem = AppUtils.roundToScale(2, it.quantity * (it.costIGV / 100 * cost)),

                        costUnitaryItem = AppUtils.roundToScale(4, cost / it.unitConversion),

                        quantity = it.quantity,
                        brandId = it.brandId,
                        category = it.categoryName,
                        productId = it.id,
                        comSubsidiaryStorageId = state.selectedWarehouse!!.id,
                        taxCost = it.costIGV,
                        activated = 1,
                        unit = it.unitId.takeIf { id -> id != "-1" } ?: it.unitId!!,
                        unitName = it.unitChosenName!!.ifEmpty { null } ?: it.unitName!!,
                        unitCode = it.unitChosenCode!!.ifEmpty { null } ?: it.unitCode!!,
                        unitConversion = it.quantity * it.unitConversion,
                        conversionFactorSelected = it.unitConversion,
                        expiredDate = it.expiredDate?.let { dt ->
                            // "d/m/yyyy" becomes "yyyy-mm-dd"
                            val parts = dt.split("/")
                            // A one-digit day or month is padded with a leading zero. Text with
                            // fewer than three slash-separated parts would throw here, and nothing
                            // in SavePurchase catches it.
                            var day = parts[0]
                            var month = parts[1]
                            val year = parts[2]
                            if (day.length == 1) day = "0$day"
                            if (month.length == 1) month = "0$month"
                            "$year-$month-$day"
                        },
                        fullName = "${it.code} - ${it.name}",
                        subtotal = 0f,
                        flagPresent = it.isPresent
                    )
                },
            documentNumber = "$documentSeries-$documentNumber".takeIf { documentSeries.isNotEmpty() && documentNumber.isNotEmpty() },
            flagIncomeStatus = state.moveInventory,
            number = documentNumber.takeIf { it.isNotEmpty() },
            paymentMethodId = if (credits.isEmpty()) 1 else 2,
            serie = documentSeries.takeIf { it.isNotEmpty() },
            subTotal = AppUtils.roundToScale(2, totalPrice),
            supplierId = state.supplier!!.id,
            taxes = AppUtils.roundToScale(2, valueTax - totalPrice),
            warehouseId = state.selectedWarehouse!!.id,
            subsidiaryId = session.comSubsidiariesId,
            totalWithoutWithholding = AppUtils.roundToScale(2, valueTax),
            cashId = session.cashId ?: 0,
            detailsPayments = credits,
            transactions = trans,
            additionalInformation = if (state.useDebt) PurchaseDocumentRaw.AdditionalInformation(
                advances = AppUtils.roundToScale(2, state.debtToBeUsed.toFloat())
            ) else null,
            dateIncome = state.stockEntryDate.takeIf { state.moveInventory && it> 0 }?.let { Date(it) } ?: if(state.moveInventory)  Date() else null,
            urlImages = state.urlImages.ifEmpty { null },
        )

        // The post runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            createPurchase(req)
        }
    }
}
