/*
 * The composable body of the payment screen. It reads the result, item, progress and input states
 * and fields of PaymentViewModel, builds remembered callbacks bound to the view model or the
 * context, and passes everything to one f_2.n call. Each callback sits in its own replace group
 * with a remembered slot, so it survives recomposition and is rebuilt only when its key object
 * changes. Slots are matched by position, so the groups must run in the same order on every pass.
 * When nothing changed and the composer allows skipping, the whole body is skipped.
 */
package app.payment;

import androidx.compose.runtime.Composer;

import S.L2_2;

import androidx.compose.runtime.MutableState;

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

public final class ScreenContentRenderer implements Function2 {
    public final PaymentViewModel viewModel;
    public final PopBackStackAction onBack;
    public final L2_2 hostState;
    public final Context context;
    public final MutableState resultState;
    public final MutableState itemsState;
    public final MutableState progressState;
    public final MutableState inputState;

    public ScreenContentRenderer(PaymentViewModel viewModel, PopBackStackAction onBack, L2_2 hostState,
            Context context, MutableState resultState, MutableState itemsState, MutableState progressState, MutableState inputState) {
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
        Composer composer = (Composer) composerObject;
        // The body runs unless the low two bits of the change flag equal 2 and
        // composer.getSkipping() is true at the same time. For example, a flag of 6 has low bits 2
        // and may skip, while 7 has low bits 3 and always runs.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            PaymentViewModel paymentViewModel = this.viewModel;
            // Reading MutableState values during composition records them as reads, so a later
            // change to any of these states schedules this lambda to run again.
            ResultState state = (ResultState) this.resultState.getValue();
            List list = (List) this.itemsState.getValue();
            // Each block below opens with composer.V and closes with composer.endReplaceGroup(). Keep every
            // pair balanced and in this order when adding steps.
            composer.startReplaceGroup(960459549);
            boolean viewModelChanged = composer.changed(paymentViewModel);
            Object remembered = composer.rememberedValue();
            // Composer.Companion.getEmpty() is the marker that rememberedValue returns for a slot
            // never filled. It is fetched once here and compared against by every group below.
            Object empty = Composer.Companion.getEmpty();
            // A new refresh reference is made only when composer.h reports a changed view model or
            // the slot holds Composer.Companion.getEmpty(); otherwise the stored one is reused.
            if (viewModelChanged || remembered == empty) {
                // The reference wraps the view model's refresh method. It is later cast to both
                // KFunction and Function0, so DispatchFunction has to implement both or one of
                // those casts throws.
                DispatchFunction refreshReference = new DispatchFunction(0, paymentViewModel, PaymentViewModel.class,
                        "refresh", "refresh()V", 0, 22);
                composer.updateRememberedValue(refreshReference);
                remembered = refreshReference;
            }
            KFunction kFunction = (KFunction) remembered;
            composer.endReplaceGroup();
            float floatValue = ((Number) this.progressState.getValue()).floatValue();
            ArrayList entries = paymentViewModel.entries;
            Object extraItems = paymentViewModel.extraItems;
            String inputText = (String) this.inputState.getValue();
            composer.startReplaceGroup(960457955);
            boolean viewModelChanged2 = composer.changed(paymentViewModel);
            Object remembered2 = composer.rememberedValue();
            if (viewModelChanged2 || remembered2 == empty) {
                // OwnerDispatchFunction serves two callbacks: this instance with 0 supplies
                // onCodeChange, and a second instance with 1 below supplies onSelect.
                remembered2 = new OwnerDispatchFunction(paymentViewModel, 0);
                composer.updateRememberedValue(remembered2);
            }
            Function1 onCodeChange = (Function1) remembered2;
            composer.endReplaceGroup();
            Function0 onRefresh = (Function0) kFunction;
            composer.startReplaceGroup(960467623);
            boolean viewModelChanged3 = composer.changed(paymentViewModel);
            Object remembered3 = composer.rememberedValue();
            if (viewModelChanged3 || remembered3 == empty) {
                // The remembered value must be a Function3, because it is cast to one to become
                // onItemAction.
                remembered3 = new AmortizationCallbacks(paymentViewModel, 0);
                composer.updateRememberedValue(remembered3);
            }
            Function3 onItemAction = (Function3) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(960474407);
            boolean viewModelChanged4 = composer.changed(paymentViewModel);
            Object remembered4 = composer.rememberedValue();
            if (viewModelChanged4 || remembered4 == empty) {
                remembered4 = new OwnerDispatchFunction(paymentViewModel, 1);
                composer.updateRememberedValue(remembered4);
            }
            Function1 onSelect = (Function1) remembered4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(960478795);
            Context context = this.context;
            // This group is keyed on the context rather than the view model, so a new view model
            // alone does not rebuild onNavigate.
            boolean contextChanged = composer.changed(context);
            Object remembered5 = composer.rememberedValue();
            if (contextChanged || remembered5 == empty) {
                remembered5 = new AmortizationNavigator(context, 0);
                composer.updateRememberedValue(remembered5);
            }
            Function1 onNavigate = (Function1) remembered5;
            composer.endReplaceGroup();
            // The seven trailing optional callbacks and strings are null, and option and all three
            // change words are 0. The last value is the defaults mask, passed unchanged. code and
            // description are read straight from the view model fields on each pass instead of
            // being remembered.
            io.realm.f_2.n(this.onBack, state, list, paymentViewModel.code, onCodeChange, onRefresh,
                    paymentViewModel.description, floatValue, entries, (List) extraItems, onItemAction, inputText,
                    onSelect, this.hostState, this.context, onNavigate, null, null, null, null, null, null, null, 0,
                    composer, 0, 0, 0, 16711680);
        } else {
            // skipToGroupEnd keeps the previous output, and none of the remembered groups above
            // are visited.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
