/*
 * Turns checkout state into a sale submission. It picks the customer, rejects sales beyond the
 * customer's credit limit, and scales stored cart products by any payment surcharge. It then fills
 * a Payment with totals, discount and cash details and passes everything to submitSale. Each
 * validation failure sets processResult to an AsyncError and returns. The flow built from the
 * submit result, or from its exception, is collected by SaleSubmitCollector.
 */
package app.sales3

import android.os.Bundle
import app.customer.data.PaymentFlow
import app.customer.data.PaymentSources
import app.flow.AppUtils
import app.flow.FlowDispatcher
import app.flow.MessageException
import app.repository.CartType
import app.sales.list.SaleDocumentCreator
import app.screens.CustomerDao
import app.storage.PrefsStore
import app.ui.payment2.PaymentCredit
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.model.Payment
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.async.AsyncError
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/** Verifies customer and credit limit, assembles the payment payload and launches the submission flow */
class SaleSubmitter(
    private val viewModel: CheckoutViewModel,
    private val customer: CustomerEntity?,
    private val promos: List<@kotlin.jvm.JvmSuppressWildcards Any>
) {
    /**
     * All three validation returns happen before any cart product is changed, so a rejected sale
     * leaves the products as they were.
     */
    suspend fun CoroutineScope.submit() {
        val saleState = viewModel.cartStateFlow.value
        val chosenCustomer: CustomerEntity

        // The generic-customer fallback applies only when customerFlow holds no customer and the
        // document code is "NTV". Otherwise the constructor's customer must be non-null.
        if (viewModel.customerFlow.value == null &&
            saleState.saleTypeDocument.documentType.code == "NTV") {
            // Sales notes without a selected customer fall back to the company's generic customer
            chosenCustomer = getRealm()?.use { realm ->
                CustomerDao.findGenericCustomer(realm)
            } ?: run {
                viewModel.processResult.value = AsyncError(
                    throwable = MessageException("No se tiene usuario generico configurado en esta empresa")
                )
                return
            }
        } else {
            val current = customer
            if (current == null) {
                viewModel.processResult.value = AsyncError(
                    throwable = MessageException("No se ha seleccionado cliente")
                )
                return
            }
            chosenCustomer = current
        }

        // The check reads the constructor's customer, whichever customer was chosen above. For
        // example, a limit of 50 in the sale currency against a finalTotal of 80 stops the sale.
        if (customer != null && customer.hasCreditAmountLimit() &&
            customer.getCurrentLimitCredit(saleState.currencyCode) < saleState.finalTotal
        ) {
            viewModel.processResult.value = AsyncError(
                throwable = MessageException("El cliente no tiene suficiente linea de credito")
            )
            return
        }

        val quotaDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var totalCharge = 0.0
        // Only the map's values are used, and their surcharges are summed in Double to form the
        // extra charge.
        val dealsPayments = viewModel.dealsState.value as Map<*, PaymentType>
        for (payment in dealsPayments.values) {
            totalCharge += payment.surcharge.toDouble()
        }
        val charge = totalCharge.toFloat()

        val cartProducts = PrefsStore.getProducts(CartType.SALES)
        // factor = charge / finalTotal + 1. For example, a surcharge of 5 on 100 gives 1.05,
        // raising the prices, discount and taxes by 5 percent in place, so the totals below
        // include the surcharge.
        if (charge > 0f) {
            // Spread the payment surcharges proportionally over the cart prices
            val factor = charge / saleState.finalTotal + 1f
            for (product in cartProducts) {
                product.priceSale = product.priceSale * factor
                product.priceUnit = product.priceUnit * factor
                product.amountDiscount = product.amountDiscount * factor
                product.amountTaxes = product.amountTaxes * factor
                for (cost in product.priceList.values) {
                    cost.price = cost.price * factor
                }
            }
        }

        val subtotal = AppUtils.sumTaxes(cartProducts)
        val total = AppUtils.sumTaxedTotals(cartProducts)
        val company = PrefsStore.getCompany()!!
        val igvEnabled = company.flagIgv == 1
        var discount = 0f
        for (product in cartProducts) {
            // Products flagged isPresent add nothing. Each other product adds quantity times its
            // discount, taken from amountSalesDiscount when flagIgv is 1 and amountDiscount
            // otherwise, so 3 units at 2.5 add 7.5.
            if (product.isPresent) continue
            val discountAmount = if (igvEnabled) product.amountSalesDiscount else product.amountDiscount
            discount += product.quantity * discountAmount
        }

        val otherAmounts = dealsPayments.values.filter { it.paymentType.code != "efectivo" }
        var otherTotal = 0.0
        for (payment in otherAmounts) {
            otherTotal += payment.totalWithCharge.toDouble()
        }
        val othersSum = otherTotal.toFloat()

        val paymentObj = Payment()
        val selectedMethod = viewModel.cartLinesFlow.value as PaymentMethod
        // Cash fields are set only for non-credit sales. efectivo is the first "efectivo"
        // payment's total or 0, change is the absolute remaining amount (a remaining of -3.5 gives
        // 3.5), and othersAmount is the non-cash total with surcharges included.
        if (selectedMethod.code != "CREDITO") {
            paymentObj.typeCash = 1
            val cashPayment = dealsPayments.values.firstOrNull { it.paymentType.code == "efectivo" }
            paymentObj.efectivo = cashPayment?.total ?: 0f
            val remaining = viewModel.paymentRemainingFlow.value as Number
            paymentObj.change = abs(remaining.toFloat())
            paymentObj.othersAmount = othersSum
        }

        paymentObj.discount = AppUtils.roundToScale(2, discount)
        paymentObj.typeDocument = saleState.saleTypeDocument.documentType.id
        paymentObj.total = AppUtils.roundToScale(4, total)
        paymentObj.subtotal = AppUtils.roundToScale(4, subtotal)
        paymentObj.globalDiscount = saleState.displayAmount + saleState.amounts

        val session = PrefsStore.getUserSession()!!
        val isAdmin = session.roleCode == "ADMIN"
        val sources = viewModel.lazyLoader.value as PaymentSources

        // Credit sales send one DetailsPayment per quota, holding its value and its due date
        // formatted as year-month-day. Other methods send null.
        val creditDetails = if ((viewModel.cartLinesFlow.value as PaymentMethod).code == "CREDITO") {
            val credit = viewModel.quotaState.value as PaymentCredit
            val list = mutableListOf<SalesDocumentRaw.DetailsPayment>()
            for (quota in credit.quotas) {
                val detail = SalesDocumentRaw.DetailsPayment()
                detail.setAmount(quota.value)
                detail.setExpirationDate(quotaDateFormat.format(quota.date))
                list.add(detail)
            }
            list
        } else null

        // Missing notes become an empty string and a missing restoreState an empty Bundle. With no
        // pending employee, the id sent is -1.
        val notes = viewModel.commentFlow.value ?: ""
        val offlineFile = viewModel.restoreState ?: Bundle()
        val paymentList = dealsPayments.values.toList()
        val overrideExtra = saleState.points
        val pendingEmployee = viewModel.pendingCustomerFlow.value as EmployeeRealm?
        val employeeId = pendingEmployee?.id ?: -1

        // return@run leaves only the lambda, so an exception from submitSale still yields a flow
        // to collect: a FlowDispatcher carrying the AsyncError and 2.
        val dispatcher: Flow<Any?> = run {
            val result = try {
                sources.store.submitSale(
                    payment = paymentObj,
                    customer = chosenCustomer,
                    creditDetails = creditDetails,
                    notes = notes,
                    extras = offlineFile,
                    overrideExtra = overrideExtra,
                    employeeId = employeeId,
                    payments = paymentList,
                    cartProducts = cartProducts,
                    promos = promos
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return@run FlowDispatcher(
                    AsyncError(throwable = e),
                    2
                )
            }

            val creator = SaleDocumentCreator(
                sources.model,
                result.customer,
                result.data,
                result.documentCode,
                result.offlineBundle,
                isAdmin,
                null
            )
            // The creator is the body of a cold flow, so its code runs only when that flow is
            // collected.
            val creatorFlow = flow(creator)
            PaymentFlow(creatorFlow, sources, result, paymentObj, chosenCustomer, paymentList)
        }
        // submit suspends here until the flow completes. The collector receives the admin flag,
        // which is true only when the session's role code is "ADMIN".
        dispatcher.collect(SaleSubmitCollector(isAdmin, viewModel))
    }
}
