package app.checkout;

import androidx.compose.runtime.Composer;

import app.sales3.CartItem;
import app.sales3.PaymentUiState;
import app.ui.payment2.PaymentEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Top bar content of the payment scaffold (PaymentScaffoldContent builds kind 1): the document type and the back
 * button, which works while the screen is enabled.
 */
public final /* synthetic */ class DetailContent implements Function2 {
    public final /* synthetic */ int $id;
    public final PaymentUiState paymentUiState;
    public final PaymentEvent paymentEvent;
    public final CartItem cartItem;
    public final boolean enabled;

    public /* synthetic */ DetailContent(int i, PaymentUiState paymentUiState, PaymentEvent paymentEvent, CartItem cartItem, boolean enabled) {
        this.$id = i;
        this.paymentUiState = paymentUiState;
        this.paymentEvent = paymentEvent;
        this.cartItem = cartItem;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            PaymentTopBarKt.PaymentTopBar(this.paymentUiState, this.paymentEvent, this.enabled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
