/*
 * Turns a tapped installment quota into a PaymentType labelled "CUOTA" and passes it to the
 * payment drawer's selectPaymentType.
 */
package app.currency

import app.ui.payment2.PaymentDrawerState
import app.ui.payment2.PaymentQuota
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.PaymentTypeEntity
import java.text.SimpleDateFormat

class QuotaPaymentMapper(
    private val callback: PaymentDrawerState
) {
    fun onQuotaPaymentClick(quota: PaymentQuota) {
        val formattedDate = SimpleDateFormat("dd/MM/yyyy").format(quota.date)
        // The label puts the number and the date on separate lines; numeral 2 gives "#2 Cuota"
        // with the dd/MM/yyyy date below it.
        val quotaLabel = "#${quota.numeral} Cuota\n$formattedDate"
        callback.selectPaymentType(
            PaymentType(
                comTypePaymentId = quota.numeral,
                paymentType = PaymentTypeEntity(quotaLabel, "CUOTA"),
                total = quota.value,
                uuid = quota.uuid,
                date = quota.date
            )
        )
    }
}
