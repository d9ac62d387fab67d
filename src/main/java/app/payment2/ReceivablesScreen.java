/*
 * Compose content for the receivables screen. invoke reads the shared MutableState holders and the
 * view model and remembers a set of callbacks keyed on what they capture. It then passes
 * everything, with the title and the code CTAXCOB, to io.realm.f_2.n. Every startReplaceGroup is
 * paired with one end in fixed order, so the composer's remembered slots line up across
 * recompositions.
 */
package app.payment2;

import app.callbacks.DispatchFunction2;
import app.compose.dealforms.StateSetterLambda;
import app.compose.material.AppRepository;
import app.flow.ImagePickerSession;
import app.flow2.ActionLambda;
import app.payment.AmortizationNavigator;
import app.functions.FunctionReferenceAdapter;

import util.StringUtils;

import ui.async.ResultState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;

import e.h_2;

import android.content.Context;

import com.dorsaren.makipos.data.entity.CompanyEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class ReceivablesScreen implements Function2 {
    public final AmortizationViewModel viewModel;
    public final Function0 onBack;
    public final CompanyEntity company;
    public final Context context;
    public final h_2 callbacks;
    public final AppRepository listener;
    public final ImagePickerSession handler;
    /**
     * itemsState must hold a ResultState and filterState a List. loadingState must hold a Number,
     * which is read as a float. titleState and searchState hold Strings.
     */
    public final MutableState itemsState;
    public final MutableState filterState;
    public final MutableState loadingState;
    public final MutableState titleState;
    public final MutableState searchState;
    /**
     * sortState, selectedState and pageState are never read here; only the remembered
     * SignatureLauncher captures them.
     */
    public final MutableIntState sortState;
    public final MutableState selectedState;
    public final MutableState pageState;

    public ReceivablesScreen(AmortizationViewModel viewModel, Function0 onBack, CompanyEntity company, Context context, h_2 callbacks, AppRepository listener, ImagePickerSession handler, MutableState itemsState, MutableState filterState, MutableState loadingState, MutableState titleState, MutableState searchState, MutableIntState sortState, MutableState selectedState, MutableState pageState) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.company = company;
        this.context = context;
        this.callbacks = callbacks;
        this.listener = listener;
        this.handler = handler;
        this.itemsState = itemsState;
        this.filterState = filterState;
        this.loadingState = loadingState;
        this.titleState = titleState;
        this.searchState = searchState;
        this.sortState = sortState;
        this.selectedState = selectedState;
        this.pageState = pageState;
    }

    /**
     * Called by Compose with the Composer and its change flags, and every path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // When the low two bits of the changed value equal 2 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs and nothing else is built.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AmortizationViewModel viewModel = this.viewModel;
            String name = viewModel.name;
            ResultState items = (ResultState) itemsState.getValue();
            List filters = (List) filterState.getValue();
            // remembered callbacks are rebuilt only when their inputs change
            composer.startReplaceGroup(1074344716);
            // composer.changed stores viewModel in the slot and reports whether it differs from
            // last time, so a new view model instance rebuilds the refresh reference.
            boolean horizontal = composer.changed(viewModel);
            Object refreshValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new action is stored with f0 only when h returns true for viewModel or the slot
            // from K still holds Composer.Companion.getEmpty(). Otherwise the cached one is reused.
            if (horizontal || refreshValue == empty) {
                // Bound reference to viewModel.refresh(), a no-argument void method. It is later
                // cast to both KFunction and Function0, so the adapter must implement both.
                FunctionReferenceAdapter refreshAction = new FunctionReferenceAdapter(0, viewModel, AmortizationViewModel.class, "refresh", "refresh()V", 0, 2);
                composer.updateRememberedValue(refreshAction);
                refreshValue = refreshAction;
            }
            KFunction refresh = (KFunction) refreshValue;
            composer.endReplaceGroup();
            // errorText is the float value of the Number held by loadingState.
            float errorText = ((Number) loadingState.getValue()).floatValue();
            ArrayList rows = viewModel.rows;
            // groups is cast to List at the final call, so it must be a List or null.
            Object trailingContent = viewModel.groups;
            String modifier = (String) titleState.getValue();
            String mainData = (String) searchState.getValue();
            // Each group key is a fixed integer. Changing or reordering these keys would misalign
            // remembered values with their groups.
            composer.startReplaceGroup(1074343122);
            boolean isSummaryVisible = composer.changed(viewModel);
            Object cardValue = composer.rememberedValue();
            if (isSummaryVisible || cardValue == empty) {
                // DocumentSelectionHandler kind 0 over viewModel becomes the card callback, and
                // kind 1 in a later group becomes the app-update callback.
                cardValue = new DocumentSelectionHandler(0, viewModel);
                composer.updateRememberedValue(cardValue);
            }
            Function1 cardState = (Function1) cardValue;
            composer.endReplaceGroup();
            Function0 clickHandler = (Function0) refresh;
            composer.startReplaceGroup(1074353503);
            // The non-short-circuit | makes every composer.changed call run each time. Each
            // input's slot is therefore updated even after an earlier input has already reported a
            // change, which || would skip.
            boolean shape = composer.changed(company) | composer.changed(viewModel);
            boolean contentPadding = shape | composer.changed(context);
            boolean launcherChanged = contentPadding | composer.changed(callbacks);
            Object mainValue = composer.rememberedValue();
            if (launcherChanged || mainValue == empty) {
                // sortState, selectedState and pageState are captured but are not keys, so new
                // state objects alone do not rebuild the launcher.
                SignatureLauncher launcher = new SignatureLauncher(company, viewModel, context, callbacks, sortState, selectedState, pageState);
                composer.updateRememberedValue(launcher);
                mainValue = launcher;
            }
            Function3 mainComponent = (Function3) mainValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1074382390);
            boolean selectionChanged = composer.changed(viewModel);
            Object appUpdateValue = composer.rememberedValue();
            if (selectionChanged || appUpdateValue == empty) {
                appUpdateValue = new DocumentSelectionHandler(1, viewModel);
                composer.updateRememberedValue(appUpdateValue);
            }
            Function1 onGenericAppUpdateChecked = (Function1) appUpdateValue;
            composer.endReplaceGroup();
            // Spanish title passed as documentTitle to the final call.
            String documentTitle = "Cuentas por cobrar";
            composer.startReplaceGroup(1074401093);
            boolean verticalAlignment = composer.changed(context);
            Object navigateValue = composer.rememberedValue();
            if (verticalAlignment || navigateValue == empty) {
                // AmortizationNavigator kind 2 over context gives navigateToItem. Kind 3 in a
                // later group gives the last callback, and each is rebuilt only when context
                // changes.
                navigateValue = new AmortizationNavigator(context, 2);
                composer.updateRememberedValue(navigateValue);
            }
            Function1 navigateToItem = (Function1) navigateValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1074386715);
            boolean handlerChanged = composer.changed(handler);
            Object clearValue = composer.rememberedValue();
            if (handlerChanged || clearValue == empty) {
                // DispatchFunction2 kind 21 over the image picker session, rebuilt only when
                // handler changes.
                clearValue = new DispatchFunction2(handler, 21);
                composer.updateRememberedValue(clearValue);
            }
            Function0 clearErrors = (Function0) clearValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1074393670);
            boolean constructors = composer.changed(callbacks);
            Object tokenValue = composer.rememberedValue();
            if (constructors || tokenValue == empty) {
                // ActionLambda kind 20 captures both callbacks and searchState but is keyed only
                // on callbacks.
                tokenValue = new ActionLambda(20, callbacks, searchState);
                composer.updateRememberedValue(tokenValue);
            }
            Function0 documentToken = (Function0) tokenValue;
            // No input is checked here. The setter over searchState is created only while the slot
            // holds Composer.Companion.getEmpty().
            Object loadValue = StringUtils.switchGroup(1074399092, composer, false);
            if (loadValue == empty) {
                loadValue = new StateSetterLambda(17, searchState);
                composer.updateRememberedValue(loadValue);
            }
            Function0 loadData = (Function0) loadValue;
            // Only one endReplaceGroup follows the start of group 1074393670. The group counts
            // balance only if StringUtils.switchGroup ends that group and opens 1074399092, which
            // this call then closes.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1074410674);
            boolean contextChanged = composer.changed(context);
            Object callbackValue = composer.rememberedValue();
            if (contextChanged || callbackValue == empty) {
                callbackValue = new AmortizationNavigator(context, 3);
                composer.updateRememberedValue(callbackValue);
            }
            Function1 callback = (Function1) callbackValue;
            composer.endReplaceGroup();
            // All remembered callbacks and state values meet here, together with
            // viewModel.refreshState and viewModel.saleDocumentId, which are read fresh on each
            // composition. context is passed a second time after listener, and the trailing
            // integers are passed unchanged.
            io.realm.f_2.n(onBack, items, filters, name, cardState, clickHandler, viewModel.refreshState, errorText, rows, (List) trailingContent, mainComponent, modifier, onGenericAppUpdateChecked, listener, this.context, navigateToItem, clearErrors, mainData, documentTitle, documentToken, loadData, "CTAXCOB", callback, viewModel.saleDocumentId, composer, 0, 100663296, 54, 0);
        }
        return Unit.INSTANCE;
    }
}
