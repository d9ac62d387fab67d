package app.payment;

import S.L2_2;

import Z.c0_2;
import Z.d0_2;

import android.content.Context;

import ui.async.ResultState;

import app.dispatch.DispatchFunction;

import app.navigation.PopBackStackAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Reads the current state holders and view-model fields, builds callbacks tied to the view model
 * or context, and passes them all to io.realm.f_2.n.
 */
public final class ScreenContentRenderer implements Function2 {
    public final PaymentViewModel viewModel;
    public final PopBackStackAction onBack;
    public final L2_2 hostState;
    public final Context context;
    public final c0_2 resultState;
    public final c0_2 itemsState;
    public final c0_2 progressState;
    public final c0_2 inputState;

    public ScreenContentRenderer(PaymentViewModel viewModel, PopBackStackAction onBack, L2_2 hostState,
            Context context, c0_2 resultState, c0_2 itemsState, c0_2 progressState, c0_2 inputState) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.hostState = hostState;
        this.context = context;
        this.resultState = resultState;
        this.itemsState = itemsState;
        this.progressState = progressState;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Z.q_2 composer = (Z.q_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.B()) {
            PaymentViewModel paymentViewModel = this.viewModel;
            ResultState state = (ResultState) this.resultState.getValue();
            List list = (List) this.itemsState.getValue();
            // Each block below opens with composer.V and closes with composer.p(false). Keep every
            // pair balanced and in this order when adding steps.
            composer.V(960459549);
            boolean viewModelChanged = composer.h(paymentViewModel);
            Object remembered = composer.K();
            d0_2 empty = Z.m_2.a;
            // A new refresh reference is made only when composer.h reports a changed view model or
            // the slot holds Z.m_2.a; otherwise the stored one is reused.
            if (viewModelChanged || remembered == empty) {
                DispatchFunction refreshReference = new DispatchFunction(0, paymentViewModel, PaymentViewModel.class,
                        "refresh", "refresh()V", 0, 22);
                composer.f0(refreshReference);
                remembered = refreshReference;
            }
            KFunction kFunction = (KFunction) remembered;
            composer.p(false);
            float floatValue = ((Number) this.progressState.getValue()).floatValue();
            ArrayList entries = paymentViewModel.entries;
            Object extraItems = paymentViewModel.extraItems;
            String inputText = (String) this.inputState.getValue();
            composer.V(960457955);
            boolean viewModelChanged2 = composer.h(paymentViewModel);
            Object remembered2 = composer.K();
            if (viewModelChanged2 || remembered2 == empty) {
                // Same reuse rule as above. OwnerDispatchFunction variant 0 becomes onCodeChange,
                // and variant 1 further down becomes onSelect.
                remembered2 = new OwnerDispatchFunction(paymentViewModel, 0);
                composer.f0(remembered2);
            }
            Function1 onCodeChange = (Function1) remembered2;
            composer.p(false);
            Function0 onRefresh = (Function0) kFunction;
            composer.V(960467623);
            boolean viewModelChanged3 = composer.h(paymentViewModel);
            Object remembered3 = composer.K();
            if (viewModelChanged3 || remembered3 == empty) {
                remembered3 = new AmortizationCallbacks(paymentViewModel, 0);
                composer.f0(remembered3);
            }
            Function3 onItemAction = (Function3) remembered3;
            composer.p(false);
            composer.V(960474407);
            boolean viewModelChanged4 = composer.h(paymentViewModel);
            Object remembered4 = composer.K();
            if (viewModelChanged4 || remembered4 == empty) {
                remembered4 = new OwnerDispatchFunction(paymentViewModel, 1);
                composer.f0(remembered4);
            }
            Function1 onSelect = (Function1) remembered4;
            composer.p(false);
            composer.V(960478795);
            Context context = this.context;
            // This callback depends on context rather than the view model, so only a different
            // context rebuilds it.
            boolean contextChanged = composer.h(context);
            Object remembered5 = composer.K();
            if (contextChanged || remembered5 == empty) {
                remembered5 = new AmortizationNavigator(context, 0);
                composer.f0(remembered5);
            }
            Function1 onNavigate = (Function1) remembered5;
            composer.p(false);
            // Arguments must follow FormContentRenderer's order. The seven nulls fill extraAction
            // through extraCallback, followed by option 0 and three zero masks.
            io.realm.f_2.n(this.onBack, state, list, paymentViewModel.code, onCodeChange, onRefresh,
                    paymentViewModel.description, floatValue, entries, (List) extraItems, onItemAction, inputText,
                    onSelect, this.hostState, this.context, onNavigate, null, null, null, null, null, null, null, 0,
                    composer, 0, 0, 0, 16711680);
        } else {
            composer.P();
        }
        return Unit.a;
    }
}
