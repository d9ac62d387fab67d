package app.payment

import com.dorsaren.makipos.data.entity.PaymentType

/** Rules on a chosen payment that the checkout applies. */
object PaymentRules {

    /**
     * A payment that goes through a bank account: the forms that take bank details (flagForm 2, 3
     * and 4, the payment row's check button), except an advance ("anticipo"), which is settled
     * against a credit note.
     */
    @JvmStatic
    fun isBankTransfer(paymentType: PaymentType): Boolean =
        paymentType.paymentType.flagForm in 2..4 && paymentType.paymentType.code != "anticipo"
}
