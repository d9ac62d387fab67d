package app.service

import android.os.Bundle
import app.customer.data.PaymentSources
import app.flow.AppUtils
import app.flow.MessageException
import app.repository.CartType
import app.sales.list.SaleDocumentCreator
import app.sales3.PaymentUiState
import app.sales3.state.SaleRequest
import app.screens.CustomerDao
import app.storage.PrefsStore
import app.ui.payment2.PaymentCredit
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.model.Payment
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw
import com.dorsaren.makipos.data.rest.entity.response.Deal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * The checkout's sale submission (CheckoutViewModel.confirmSale): checks the customer, builds the sale document from
 * the cart and the payments and hands it to SaleDocumentCreator (SaleSyncTask stores it in the local queue under a HASH
 * and schedules SyncSaleWorker to send it after its 10 s delay). The returned request carries the HASH it reports and
 * the ticket data; the checkout waits until the queued document is accepted (1) or refused (-1).
 */
object SaleService {

    suspend fun submitSale(
        state: PaymentUiState,
        customer: CustomerEntity?,
        deals: List<Any>,
        payments: List<PaymentType>,
        quota: PaymentCredit,
        comment: String,
        sources: PaymentSources
    ): SaleRequest = withContext(Dispatchers.IO) {
        val documentCode = state.saleTypeDocument.documentType.code
        // Only a sales note may go without a customer: it takes the company's generic one.
        val chosenCustomer = customer ?: if (documentCode == "NTV") {
            getRealm()?.use { CustomerDao.findGenericCustomer(it) }
                ?: throw MessageException("No se tiene usuario generico configurado en esta empresa")
        } else {
            throw MessageException("No se ha seleccionado cliente")
        }
        if (customer != null && customer.hasCreditAmountLimit() &&
            customer.getCurrentLimitCredit(state.currencyCode) < state.finalTotal
        ) {
            throw MessageException("El cliente no tiene suficiente linea de credito")
        }

        // The payment surcharges are spread over the cart prices (charge 10 on a total of 100 raises every price by 10%).
        val products = PrefsStore.getProducts(CartType.SALES)
        val charge = payments.sumOf { it.surcharge.toDouble() }.toFloat()
        if (charge > 0f) {
            val factor = charge / state.finalTotal + 1f
            for (product in products) {
                product.priceSale = product.priceSale * factor
                product.priceUnit = product.priceUnit * factor
                product.amountDiscount = product.amountDiscount * factor
                product.amountTaxes = product.amountTaxes * factor
                for (cost in product.priceList.values) cost.price = cost.price * factor
            }
        }
        val igvEnabled = PrefsStore.getCompany()?.flagIgv == 1
        var discount = 0f
        for (product in products) {
            if (product.isPresent) continue
            discount += product.quantity * (if (igvEnabled) product.amountSalesDiscount else product.amountDiscount)
        }

        // A sale without payments whose quota plan has quotas is a credit sale: it sends the plan and no cash fields.
        val credit = payments.isEmpty() && quota.quotas.isNotEmpty()
        val payment = Payment()
        if (!credit) {
            payment.typeCash = 1
            payment.efectivo = payments.firstOrNull { it.paymentType.code == "efectivo" }?.total ?: 0f
            payment.change = AppUtils.roundToScale(2, abs(state.finalTotal - payments.sumOf { it.total.toDouble() }.toFloat()))
            payment.othersAmount = payments.filter { it.paymentType.code != "efectivo" }
                .sumOf { it.totalWithCharge.toDouble() }.toFloat()
        }
        payment.discount = AppUtils.roundToScale(2, discount)
        payment.typeDocument = state.saleTypeDocument.documentType.id
        payment.total = AppUtils.roundToScale(4, AppUtils.sumTaxedTotals(products))
        payment.subtotal = AppUtils.roundToScale(4, AppUtils.sumTaxes(products))
        payment.globalDiscount = state.displayAmount + state.amounts
        val creditDetails = if (credit) {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            ArrayList(quota.quotas.map { item ->
                SalesDocumentRaw.DetailsPayment().apply {
                    setAmount(item.value)
                    setExpirationDate(format.format(item.date))
                }
            })
        } else null

        // The payment screen's builder (CheckoutViewModel.lazyLoader): a sale of an order names it, its warehouse and shipping cost.
        val result = sources.store.buildDocument(
            payment, chosenCustomer, creditDetails, comment, Bundle(), state.points.toFloat(), -1,
            ArrayList(payments), products, deals.filterIsInstance<Deal>()
        )

        // SaleDocumentCreator queues it (SaleSyncTask: stored with its HASH, then sent by SyncSaleWorker) and reports
        // that HASH, or why the sale was not stored. An administrator's sale (SaleSubmitter's isAdmin) waits for no network:
        // a failed upload marks it refused (-1); a seller's waits for a network and stays queued when the upload fails.
        val isAdmin = PrefsStore.getUserSession()?.roleCode == "ADMIN"
        @Suppress("UNCHECKED_CAST")
        val reported = SaleDocumentCreator(sources.model, result.customer, result.document, result.label, result.extras, isAdmin)()
            .first() as Result<Any?>
        val hash = reported.getOrThrow() as Long
        val series = PrefsStore.getSeriesDocuments().first { it.code == result.label }

        // What the ticket screen (SuccessTransactionActivity) reads.
        val extras = Bundle()
        extras.putLong("HASH", hash)
        extras.putSerializable("customer", result.customer)
        extras.putSerializable("payment", payment)
        extras.putSerializable("sale", result.document)
        extras.putSerializable("series", series)
        extras.putString("flow_type", "VENTA")
        SaleRequest(extras)
    }
}
