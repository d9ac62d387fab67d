/*
 * Compose content that lays out the payment scaffold. The top bar is built from DetailContent over
 * the UI state, payment event, cart item and enabled flag, and the body is built from
 * PaymentEditContent, which receives nearly all captured fields. Each piece is wrapped by
 * ComposableLambdas.composableLambda under a fixed key and handed to ScaffoldHelpers.scaffold,
 * whose other parameters are given null, zero or false. When Compose may skip this group, neither
 * piece is rebuilt.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.checkout.DetailContent;
import androidx.compose.material.ModalBottomSheetState;
import material.ScaffoldHelpers;
import app.sales3.CartItem;
import app.sales3.PaymentUiState;
import ui.async.ResultState;

import com.dorsaren.makipos.data.entity.PaymentMethod;
import com.dorsaren.makipos.data.model.EmployeeRealm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentScaffoldContent implements Function2 {

    public final PaymentUiState paymentUiState;

    public final PaymentEvent paymentEvent;

    public final CartItem cartItem;

    public final boolean enabled;

    public final PaymentDrawerState viewModel;

    public final float amount;

    public final ResultState resultState;

    public final boolean processing;

    public final String label;

    public final PaymentMethod paymentMethod;

    public final PaymentCredit paymentCredit;

    public final List items;

    public final CoroutineScope coroutineScope;

    public final ModalBottomSheetState listState;

    public final Function0 onBack;

    public final List rows;

    public final EmployeeRealm employeeRealm;

    public final MutableState state;

    public final boolean editable;

    /**
     * The payment event arrives as paymentHandler and is stored in paymentEvent. The same instance
     * is later shared by the top bar and the body.
     */
    public PaymentScaffoldContent(PaymentUiState paymentUiState, PaymentEvent paymentHandler, CartItem cartItem, boolean enabled, PaymentDrawerState viewModel, float amount, ResultState resultState, boolean processing, String label, PaymentMethod paymentMethod, PaymentCredit paymentCredit, List items, CoroutineScope coroutineScope, ModalBottomSheetState listState, Function0 onBack, List rows, EmployeeRealm employeeRealm, MutableState state, boolean editable) {
        this.paymentUiState = paymentUiState;
        this.paymentEvent = paymentHandler;
        this.cartItem = cartItem;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.amount = amount;
        this.resultState = resultState;
        this.processing = processing;
        this.label = label;
        this.paymentMethod = paymentMethod;
        this.paymentCredit = paymentCredit;
        this.items = items;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.onBack = onBack;
        this.rows = rows;
        this.employeeRealm = employeeRealm;
        this.state = state;
        this.editable = editable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            PaymentEvent paymentEvent = this.paymentEvent;
            CartItem cartItem = this.cartItem;
            boolean enabled = this.enabled;
            PaymentUiState paymentUiState = this.paymentUiState;
            // A new DetailContent is created on every run that is not skipped, capturing the
            // current UI state, event, cart item and enabled flag.
            ComposableLambdaImpl topBar = ComposableLambdas.composableLambda(-421580075, new DetailContent(1, paymentUiState, paymentEvent, cartItem, enabled), composer);
            // PaymentEditContent receives the same payment event and cart item as the top bar, so
            // both parts act on one event object. Its arguments are positional and must follow its
            // constructor order.
            ScaffoldHelpers.scaffold(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(1055879356, new PaymentEditContent(this.viewModel, paymentEvent, this.amount, this.resultState, this.processing, cartItem, this.label, this.paymentMethod, this.paymentCredit, this.items, this.coroutineScope, this.listState, this.onBack, this.paymentUiState, this.rows, this.employeeRealm, this.state, this.editable), composer), composer, 384, 12582912, 131067);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
