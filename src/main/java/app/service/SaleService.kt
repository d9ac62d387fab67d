package app.service

import android.os.Bundle
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.customer.data.SalesDocumentBuilder
import app.flow.AppUtils
import app.flow.MessageException
import app.repository.CartType
import app.sales.sync.SaleTransaction
import app.sales3.PaymentUiState
import app.sales3.state.SaleRequest
import app.screens.CustomerDao
import app.settings2.SettingsLoader
import app.storage.PrefsStore
import app.ui.payment2.PaymentCredit
import com.bumptech.glide.getRealm
import com.bumptech.glide.getRealmForSession
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.model.Payment
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw
import com.dorsaren.makipos.data.rest.entity.response.Deal
import com.dorsaren.makipos.workers.SyncSaleWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The checkout's sale submission (CheckoutViewModel.confirmSale): checks the customer, builds the sale document from
 * the cart and the payments, stores it in the local queue under a HASH and schedules SyncSaleWorker to send it.
 * The returned request carries that HASH and the ticket data; the checkout waits for the queued document to be processed.
 */
object SaleService {

    suspend fun submitSale(
        state: PaymentUiState,
        customer: CustomerEntity?,
        deals: List<Any>,
        payments: List<PaymentType>,
        quota: PaymentCredit,
        comment: String,
        builder: SalesDocumentBuilder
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
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            ArrayList(quota.quotas.map { item ->
                SalesDocumentRaw.DetailsPayment().apply {
                    setAmount(item.value)
                    setExpirationDate(format.format(item.date))
                }
            })
        } else null

        // The payment screen's builder (CheckoutViewModel.lazyLoader): a sale of an order names it, its warehouse and shipping cost.
        val result = builder.buildDocument(
            payment, chosenCustomer, creditDetails, comment, Bundle(), state.points.toFloat(), -1,
            ArrayList(payments), products, deals.filterIsInstance<Deal>()
        )

        // Queued like every sale: stored with its HASH, then sent by SyncSaleWorker (unique work, appended).
        val session = PrefsStore.getUserSession() ?: throw MessageException("USER_OR_SERIE_NOT_FOUND")
        val seriesDocuments = PrefsStore.getSeriesDocuments()
        val series = seriesDocuments.find { it.code == result.label } ?: throw MessageException("USER_OR_SERIE_NOT_FOUND")
        val hash = System.currentTimeMillis()
        val request = OneTimeWorkRequest.Builder(SyncSaleWorker::class.java)
            .setInputData(Data.Builder().putLong("HASH_SALE", hash).putBoolean("RUN_IMMEDIATELY", false).build())
            .addTag("SALES")
            .setInitialDelay(10000L, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        getRealmForSession(session).use { realm ->
            realm.executeTransaction(
                SaleTransaction(result.extras, session, hash, result.customer, request, result.document, series, false,
                    seriesDocuments, result.label)
            )
        }
        WorkManager.getInstance(SettingsLoader.appContext)
            .enqueueUniqueWork("SyncSaleWorker", ExistingWorkPolicy.APPEND, request)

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
