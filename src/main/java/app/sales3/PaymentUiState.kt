package app.sales3

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.repository.CartType
import com.dorsaren.makipos.data.entity.BankAccount
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity

data class PaymentUiState(
    val saleTypeDocument: TypeDocumentEntity,
    val total: Float,
    val count: Int,
    val paymentType: List<PaymentType>,
    val paymentMethods: List<PaymentMethod>?,
    val personTypeDocuments: List<TypePersonEntity>,
    val allowGenericCustomer: Boolean,
    val bankAccounts: List<BankAccount>,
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

    // Other names CheckoutViewModel reads these under.
    val typePersons get() = personTypeDocuments
    val assignEmployee get() = isAssignEmployee
    val paymentTypes get() = paymentType

    /** What the customer has to pay: the total less the discount. */
    fun totalToPay(): Float = finalTotal

    // Names the payment screens read: the document type, the currency symbol and item count, the code the
    // customer's credit line is kept in (CustomerEntity.getCurrentLimitCredit), the total before the
    // discount, struck through beside the final one while a discount applies.
    val document get() = saleTypeDocument
    val currencySymbol: String get() = currency ?: ""
    val itemCount get() = count
    val exchangeRate get() = currencyCode
    val originalTotal get() = total
    val showOriginalTotal: State<Boolean> get() = mutableStateOf(currentDiscountAmount > 0f)
    /** The total the global discount sheet starts from (DialogActions' last kind, "CURRENT_AMOUNT"). */
    val totalAmount: State<Float> get() = mutableStateOf(total)

    @JvmName("finalTotalToPay")
    fun getFinalTotal(): Float = finalTotal
}
