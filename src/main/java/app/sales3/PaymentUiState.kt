package app.sales3

import app.repository.CartType
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity

data class PaymentUiState(
    val saleTypeDocument: TypeDocumentEntity,
    val total: Float,
    val count: Int,
    val paymentType: List<Any>,
    val paymentMethods: List<Any>?,
    val personTypeDocuments: List<Any>,
    val allowGenericCustomer: Boolean,
    val bankAccounts: List<Any>,
    val points: Int,
    val amounts: Float,
    val globalDiscount: Float,
    val discountType: Int,
    val isAssignEmployee: Boolean,
    val userId: Int,
    val currentDiscountAmount: Float,
    val currency: String?,
    val currencyCode: String?,
    val allowGlobalDiscount: Boolean,
    val cartType: CartType
) {
    // Valores derivados, calculados una sola vez de forma perezosa
    val subtotal by lazy { total - globalDiscount }
    /**
     * Both discounts are subtracted: total 100, globalDiscount 10 and currentDiscountAmount 5 give
     * subtotal 90 and taxAmount 85.
     */
    val taxAmount by lazy { subtotal - currentDiscountAmount }
    /**
     * With the same numbers this gives 95.
     */
    val finalTotal by lazy { total - currentDiscountAmount }
    val changeAmount by lazy { total - amounts }
    val displayAmount by lazy { amounts }
    val paidAmount by lazy { amounts }
    /**
     * Clamped at zero: total 100 with amounts 120 gives 0, not -20.
     */
    val remainingAmount by lazy { maxOf(0f, total - amounts) }
}
