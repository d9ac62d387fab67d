/*
 * Turns the purchase cart into a purchase document and posts it. submitPurchase reads the session
 * and the PURCHASE cart from PrefsStore, maps payments to transactions, derives subtotal and taxes
 * from cart costs and the checkout's final total, posts the document under the chosen document
 * type's code and clears the cart only after the post returns. Any exception ends as a printed
 * Failure; otherwise Success carries a Bundle with the new purchase id and the flow type.
 */
package app.service

import android.os.Bundle
import app.api.ApiFactory
import app.callbacks3.CartManager
import app.flow.AppUtils
import app.repository.CartType
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.sales3.PaymentUiState
import app.sales3.SupplierPerson
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.rest.entity.raw.DetailsPaymentRaw
import com.dorsaren.makipos.data.rest.entity.raw.PurchaseDocumentDetailRaw
import com.dorsaren.makipos.data.rest.entity.raw.PurchaseDocumentRaw
import com.dorsaren.makipos.data.rest.entity.raw.TransactionRaw
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The checkout's purchase submission (CheckoutViewModel.confirmSale for a purchase cart): the purchase cart, the chosen
 * supplier and the payments become a purchase document, posted like PurchaseViewModel.createPurchase does; the cart is
 * cleared once it is created. The result is what the checkout screen observes.
 */
object PurchaseService {

    suspend fun submitPurchase(state: PaymentUiState, supplier: Any?, payments: List<PaymentType>, comment: String): Outcome =
        try {
            // A supplier that is not a SupplierPerson, or one with no supplier inside, throws here
            // and comes back as Failure with this message.
            val selected = (supplier as? SupplierPerson)?.supplier ?: throw Exception("No se ha seleccionado proveedor")
            val session = PrefsStore.getUserSession() ?: throw Exception("NO USER SESSION")
            val products = PrefsStore.getProducts(CartType.PURCHASE)
            val valueTax = state.finalTotal
            // Gift lines (isPresent) add nothing: 3 units at cost 10 plus any gift line give 30.
            val totalPrice = products.sumOf { if (it.isPresent) 0.0 else it.priceCost.toDouble() * it.quantity }.toFloat()
            // Payment transactions carry negated totals; with no payment the whole total is one credit quota dated now.
            val trans = payments.map {
                // A payment of 50 becomes a transaction with total and amount -50.
                TransactionRaw(
                    total = -it.total,
                    comTypePayment = it.comTypePaymentId,
                    currencyCode = session.currencyDefault.code,
                    amount = -it.total,
                    bankAccountId = it.bankAccount?.id,
                    numberOperation = it.numberOperation,
                    urlVoucher = it.urlVoucher
                )
            }
            // paymentMethodId below follows from credits: 2 when there are no payments, 1 when
            // there is at least one.
            val credits = if (trans.isEmpty()) listOf(DetailsPaymentRaw(valueTax, Date())) else emptyList()
            // taxes is the final total minus the cost subtotal: a final total of 118 over costs of
            // 100 gives taxes 18.
            val request = PurchaseDocumentRaw(
                amount = AppUtils.roundToScale(2, valueTax),
                currency = PrefsStore.getCompany()?.currency ?: "",
                dateDocument = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date()),
                details = products.map {
                    val cost = if (it.isPresent) 0f else it.priceCost
                    // costIGV is a percentage: 2 units at cost 10 with IGV 18 give tax 3.6; cost
                    // 12 with a unit conversion of 6 gives a unit cost of 2.0. A null unitId, or a
                    // null unitName or unitCode with no chosen one, throws and ends as Failure.
                    PurchaseDocumentDetailRaw(
                        costTotalItem = AppUtils.roundToScale(2, it.quantity * cost),
                        taxTotalItem = AppUtils.roundToScale(2, it.quantity * (it.costIGV / 100 * cost)),
                        costUnitaryItem = AppUtils.roundToScale(4, cost / it.unitConversion),
                        quantity = it.quantity,
                        brandId = it.brandId,
                        category = it.categoryName,
                        productId = it.id,
                        comSubsidiaryStorageId = session.warWarehousesId,
                        taxCost = it.costIGV,
                        activated = 1,
                        unit = it.unitId!!,
                        unitName = it.unitChosenName?.ifEmpty { null } ?: it.unitName!!,
                        unitCode = it.unitChosenCode?.ifEmpty { null } ?: it.unitCode!!,
                        unitConversion = it.quantity * it.unitConversion,
                        conversionFactorSelected = it.unitConversion,
                        expiredDate = null,
                        fullName = "${it.code} - ${it.name}",
                        subtotal = 0f,
                        flagPresent = it.isPresent
                    )
                },
                paymentMethodId = if (credits.isEmpty()) 1 else 2,
                subTotal = AppUtils.roundToScale(2, totalPrice),
                supplierId = selected.id,
                taxes = AppUtils.roundToScale(2, valueTax - totalPrice),
                warehouseId = session.warWarehousesId,
                subsidiaryId = session.comSubsidiariesId,
                totalWithoutWithholding = AppUtils.roundToScale(2, valueTax),
                cashId = session.cashId ?: 0,
                detailsPayments = credits,
                transactions = trans,
                additionalInformation = null,
                dateIncome = Date()
            )
            val document = ApiFactory.salesDateApi.postPurchaseDocumentType(request, state.saleTypeDocument.documentType.code)
            // The cart is cleared only after the post returns; if the post throws, the cart stays
            // as it was.
            CartManager.clearCart(CartType.PURCHASE)
            Success(Bundle().apply { putInt("PURCHASE_ID", document.id); putString("flow_type", "COMPRA") })
        } catch (e: Exception) {
            // Catching Exception also catches coroutine cancellation during the post, which is
            // returned as Failure instead of propagating.
            e.printStackTrace()
            Failure(e)
        }
}
