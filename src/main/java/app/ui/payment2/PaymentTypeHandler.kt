/*
 * Routes a callback payload into CheckoutViewModel according to kind. Kind 0 expects a
 * PaymentType: quota entries become a PaymentQuota update and all others update the payment. Any
 * other kind expects epoch milliseconds and rebuilds the credit plan from that date.
 */
package app.ui.payment2

import app.sales3.CheckoutViewModel
import com.bumptech.glide.buildPaymentCredit
import com.dorsaren.makipos.data.entity.PaymentType
import java.util.Date
import kotlinx.coroutines.flow.update

class PaymentTypeHandler(private val sale: CheckoutViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                val paymentType = payload as PaymentType
                // For CUOTA entries, uuid and date must be non-null or the !! throws;
                // comTypePaymentId becomes the quota numeral.
                if (paymentType.paymentType.code == "CUOTA") {
                    sale.applyItemUpdate(
                        PaymentQuota(
                            paymentType.comTypePaymentId,
                            paymentType.uuid!!,
                            paymentType.total,
                            paymentType.date!!
                        )
                    )
                } else {
                    sale.updatePayment(paymentType)
                }

            }
            else -> {
                // A payload that is not a Long throws ClassCastException.
                val payloadDate = Date(payload as Long)

                // Keeps the current quota count and interval and rebuilds the plan from the final
                // total with the new first date.
                sale.quotaState.update { currentCredit ->
                    buildPaymentCredit(
                        sale.cartStateFlow.value.getFinalTotal(),
                        currentCredit.quotas.size,
                        currentCredit.interval,
                        payloadDate
                    )
                }

            }
        }
    }
}
