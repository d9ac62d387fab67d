/*
 * Compose content that renders the payment screen through ComposeScreensKt.PaymentScreen. Before
 * that call it builds three callbacks and stores each in the composer so that it is reused across
 * recompositions: an edit-payment function bound to the view model, a quota-click handler built on
 * QuotaPaymentMapper, and a CoroutineCallback built from the coroutine scope, the sheet state and
 * the shared MutableState. Each callback is rebuilt only when its keys change or its slot is still
 * empty. Every other captured field goes to PaymentScreen as it is.
 */
package app.ui.payment2;

import androidx.compose.material.ModalBottomSheetState;
import app.mellevik.CallbackAdapter;
import app.currency.QuotaPaymentMapper;
import app.sales3.CartItem;
import app.sales3.PaymentUiState;
import app.util.resources.ComposeScreensKt;

import com.dorsaren.makipos.data.entity.PaymentMethod;
import com.dorsaren.makipos.data.model.EmployeeRealm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import app.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentEditorContent implements Function2 {

    public final PaymentDrawerState viewModel;

    public final CartItem cartItem;

    public final float amount;

    public final String label;

    public final PaymentMethod paymentMethod;

    public final PaymentCredit paymentCredit;

    public final PaymentEvent paymentEvent;

    public final List paymentTypes;

    public final CoroutineScope coroutineScope;

    public final ModalBottomSheetState listState;

    public final Function0 onBack;

    public final Function1 onSelect;

    public final PaymentUiState paymentUiState;

    public final List items;

    public final EmployeeRealm employeeRealm;

    public final MutableState state;

    public PaymentEditorContent(PaymentDrawerState viewModel, CartItem cartItem, float amount, String label, PaymentMethod paymentMethod, PaymentCredit paymentCredit, PaymentEvent paymentEvent, List paymentTypes, CoroutineScope coroutineScope, ModalBottomSheetState listState, Function0 onBack, Function1 onSelect, PaymentUiState paymentUiState, List items, EmployeeRealm employeeRealm, MutableState state) {
        this.viewModel = viewModel;
        this.cartItem = cartItem;
        this.amount = amount;
        this.label = label;
        this.paymentMethod = paymentMethod;
        this.paymentCredit = paymentCredit;
        this.paymentEvent = paymentEvent;
        this.paymentTypes = paymentTypes;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.paymentUiState = paymentUiState;
        this.items = items;
        this.employeeRealm = employeeRealm;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of changed equal 2 and the composer may skip; in
        // that case the else branch keeps the previous output.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Each remembered callback sits in its own replace group so that its slot lines up
            // between compositions. Every startReplaceGroup must be paired with endReplaceGroup
            // before the next group starts.
            composer.startReplaceGroup(-2033014915);
            PaymentDrawerState paymentDrawerState = this.viewModel;
            boolean changedViewModel = composer.changed(paymentDrawerState);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            // The adapter is created on first composition, when the slot still holds the EMPTY
            // marker, or when the view model instance is reported as changed. Otherwise the stored
            // instance is reused, so PaymentScreen sees the same callback object.
            if (changedViewModel || remembered == emptyMarker) {
                // Wraps the view model's setEditPayment method, named together with its JVM
                // signature, as a function that takes one PaymentType.
                remembered = new CallbackAdapter(1, paymentDrawerState, PaymentDrawerState.class, "setEditPayment", "setEditPayment(Lcom/dorsaren/makipos/data/entity/PaymentType;)V", 0, 17);
                composer.updateRememberedValue(remembered);
            }
            // The remembered value is cast to KFunction and then to Function1, so the adapter
            // object must implement both.
            KFunction kFunction = (KFunction) remembered;
            composer.endReplaceGroup();
            Function1 editPayment = (Function1) kFunction;
            composer.startReplaceGroup(-2032986862);
            PaymentDrawerState paymentDrawerState2 = this.viewModel;
            boolean changedViewModel2 = composer.changed(paymentDrawerState2);
            Object rememberedMapper = composer.rememberedValue();
            if (changedViewModel2 || rememberedMapper == emptyMarker) {
                // The lambda casts each argument to PaymentQuota before calling
                // onQuotaPaymentClick, so callers must pass PaymentQuota values.
                QuotaPaymentMapper mapper = new QuotaPaymentMapper(paymentDrawerState2); rememberedMapper = (Function1) quota -> { mapper.onQuotaPaymentClick((PaymentQuota) quota); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedMapper);
            }
            Function1 quotaMapper = (Function1) rememberedMapper;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2033001010);
            CoroutineScope coroutineScope = this.coroutineScope;
            // The non-short-circuit | makes both changedInstance checks run and update their
            // slots. The callback is rebuilt if either the scope or the sheet state changes; a new
            // MutableState alone does not rebuild it.
            boolean changedScope = composer.changedInstance(coroutineScope) | composer.changedInstance(this.listState);
            Object rememberedCallback = composer.rememberedValue();
            if (changedScope || rememberedCallback == emptyMarker) {
                rememberedCallback = new CoroutineCallback(coroutineScope, this.listState, this.state, 2);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function0 closeCallback = (Function0) rememberedCallback;
            composer.endReplaceGroup();
            float amount = this.amount;
            String label = this.label;
            PaymentMethod paymentMethod = this.paymentMethod;
            PaymentCredit paymentCredit = this.paymentCredit;
            PaymentEvent paymentEvent = this.paymentEvent;
            List list = this.paymentTypes;
            Function0 function0 = this.onBack;
            PaymentUiState paymentUiState = this.paymentUiState;
            List list2 = this.items;
            EmployeeRealm employeeRealm = this.employeeRealm;
            // The three remembered callbacks are passed in the edit, quota and CoroutineCallback
            // positions, between the payment types list and onBack. The two trailing zeros are
            // passed as PaymentScreen's changed-flag words.
            ComposeScreensKt.PaymentScreen(this.cartItem, amount, label, paymentMethod, paymentCredit, paymentEvent, list, editPayment, quotaMapper, closeCallback, function0, this.onSelect, paymentUiState, list2, employeeRealm, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
