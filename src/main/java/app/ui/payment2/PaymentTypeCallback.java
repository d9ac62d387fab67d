/*
 * Binds a PaymentType to one of two PaymentEvent callbacks. Mode 0 sends it to onPaymentDelete,
 * and any other mode sends it to onAttachClick, so a row gets a ready no-argument handler for
 * either action.
 */
package app.ui.payment2;

import com.dorsaren.makipos.data.entity.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentTypeCallback implements Function0 {

    /**
     * Any value other than 0 takes the attach branch.
     */
    public final int mode;

    public final PaymentEvent paymentEvent;

    public final PaymentType paymentType;

    public PaymentTypeCallback(PaymentEvent paymentEvent, PaymentType paymentType, int mode) {
        this.mode = mode;
        this.paymentEvent = paymentEvent;
        this.paymentType = paymentType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.paymentEvent.onPaymentDelete.invoke(this.paymentType);
                return Unit.INSTANCE;
            default:
                this.paymentEvent.onAttachClick.invoke(this.paymentType);
                return Unit.INSTANCE;
        }
    }
}
