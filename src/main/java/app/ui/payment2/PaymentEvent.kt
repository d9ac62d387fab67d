/*
 * Groups every callback the payment flow raises into one value that can be passed around. These
 * cover submitting or deleting a payment type, setting or clearing the customer, comments, payment
 * method, quota count, interval type, first and quota dates, points, discounts, employee and
 * attachments.
 */
package app.ui.payment2

import app.ui.payment2.PaymentInterval as AdvancedPaymentTypes
import com.dorsaren.makipos.data.entity.CustomerEntity as Customer
import com.dorsaren.makipos.data.model.EmployeeRealm as Employee
import com.dorsaren.makipos.data.entity.PaymentType
import app.ui.payment2.PaymentQuota as Quota

data class PaymentEvent(
    val onPaymentSubmit: (PaymentType) -> Unit,
    @JvmField
    val onPaymentDelete: (PaymentType) -> Unit,
    val onSetGenericCustomer: () -> Unit,
    val onCustomerDelete: () -> Unit,
    val onBackPressed: () -> Unit,
    val onCustomerSelected: (Customer) -> Unit,
    @JvmField
    val setComment: (String) -> Unit,
    val onSelectedPaymentMethod: (String) -> Unit,
    val onNumberQuotas: (Int) -> Unit,
    val onIntervalTypeSelected: (AdvancedPaymentTypes) -> Unit,
    val onSetFirstDate: () -> Unit,
    val onUpdateQuotaDate: (Quota) -> Unit,
    val onSubmit: () -> Unit,
    val setCustomer: (Customer, String) -> Unit,
    @JvmField
    val onPointsApply: (Float, Int) -> Unit,
    @JvmField
    val onDiscountChange: (Float, Float) -> Unit,
    val onSelectedEmployee: (Employee) -> Unit,
    @JvmField
    val onAttachClick: (PaymentType) -> Unit,
)
