/*
 * Returns how much of the sale's finalTotal is still unpaid. When the method code is "CREDITO" it
 * subtracts the credit plan's quota values; for any other method it subtracts the listed payments'
 * totals.
 */
package app.sales3

import app.ui.payment2.PaymentCredit
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.entity.PaymentType

class CreditBalanceCalculator {
    fun calculate(
        payments: List<@kotlin.jvm.JvmSuppressWildcards PaymentType>,
        method: PaymentMethod,
        creditPlan: PaymentCredit,
        saleState: PaymentUiState
    ): Float {
        if (method.code == "CREDITO") {
            val total = saleState.finalTotal
            var sum = 0.0
            for (quota in creditPlan.quotas) {
                sum += quota.value.toDouble()
            }
            // The sums are kept in Double and narrowed once. For example, a finalTotal of 100 with
            // quotas of 40 and 35 returns 25, and the result is negative when the sum exceeds the
            // total.
            return total - sum.toFloat()
        } else {
            val total = saleState.finalTotal
            var sum = 0.0
            for (payment in payments) {
                sum += payment.total.toDouble()
            }
            return total - sum.toFloat()
        }
    }
}
