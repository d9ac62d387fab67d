/*
 * Compose content for the outer payment screen. It builds end-drawer content from EndDrawerContent
 * and main content from PaymentScaffoldContent, then passes both, together with the drawer width
 * and the view model's drawerState, to one outer call. The drawer gets the view model, width,
 * event, amount, UI state, cart item and image picker session, and the scaffold gets the remaining
 * captured values. PaymentScaffoldContent in turn builds the top bar and the edit body, so the
 * three classes nest in that order.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.material.DrawerState;
import androidx.compose.material.ModalBottomSheetState;
import app.flow.ImagePickerSession;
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

public final class PaymentScreenContent implements Function2 {

    public final PaymentDrawerState viewModel;

    public final float drawerWidth;

    public final PaymentEvent paymentEvent;

    public final float amount;

    public final PaymentUiState paymentUiState;

    public final CartItem cartItem;

    public final ImagePickerSession imagePickerSession;

    public final boolean enabled;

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

    public PaymentScreenContent(PaymentDrawerState viewModel, float drawerWidth, PaymentEvent paymentHandler, float amount, PaymentUiState paymentUiState, CartItem cartItem, ImagePickerSession imagePickerSession, boolean enabled, ResultState resultState, boolean processing, String label, PaymentMethod paymentMethod, PaymentCredit paymentCredit, List items, CoroutineScope coroutineScope, ModalBottomSheetState listState, Function0 onBack, List rows, EmployeeRealm employeeRealm, MutableState state, boolean editable) {
        this.viewModel = viewModel;
        this.drawerWidth = drawerWidth;
        // The event is stored from the paymentHandler parameter and is shared by both the drawer
        // and the scaffold content.
        this.paymentEvent = paymentHandler;
        this.amount = amount;
        this.paymentUiState = paymentUiState;
        this.cartItem = cartItem;
        this.imagePickerSession = imagePickerSession;
        this.enabled = enabled;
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
            PaymentDrawerState paymentDrawerState = this.viewModel;
            // The DrawerState is read from the view model rather than created here, so every run
            // of this body uses the same drawer state object.
            DrawerState drawerController = paymentDrawerState.drawerState;
            PaymentEvent paymentEvent = this.paymentEvent;
            ComposableLambdaImpl endDrawer = ComposableLambdas.composableLambda(-1240406517, new EndDrawerContent(paymentDrawerState, this.drawerWidth, paymentEvent, this.amount, this.paymentUiState, this.cartItem, this.imagePickerSession), composer);
            // drawerWidth is used twice: inside EndDrawerContent and as the first argument of the
            // outer call. The view model is passed both as the drawer's data and into the scaffold
            // content.
            com.bumptech.glide.c_2.b(this.drawerWidth, drawerController, endDrawer, ComposableLambdas.composableLambda(1017424698, new PaymentScaffoldContent(this.paymentUiState, paymentEvent, this.cartItem, this.enabled, paymentDrawerState, this.amount, this.resultState, this.processing, this.label, this.paymentMethod, this.paymentCredit, this.items, this.coroutineScope, this.listState, this.onBack, this.rows, this.employeeRealm, this.state, this.editable), composer), composer, 3456);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
