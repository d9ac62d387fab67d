package app.payment2;

import app.callbacks.DispatchFunction2;
import app.compose.dealforms.StateSetterLambda;
import app.compose.material.AppRepository;
import app.flow.ImagePickerSession;
import app.flow2.ActionLambda;
import app.payment.AmortizationNavigator;
import app.productsearch.ActionHandler;

import util.StringUtils;

import ui.async.ResultState;

import Z.c0_2;
import Z.d0_2;
import Z.h0_2;
import Z.m_2;
import Z.q_2;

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

/**
 * Content of the receivables screen. It caches callbacks built from the view model and the
 * captured state, then passes everything to one screen call.
 */
public final class ReceivablesScreen implements Function2 {
    public final AmortizationViewModel viewModel;
    public final Function0 onBack;
    public final CompanyEntity company;
    public final Context context;
    public final h_2 callbacks;
    public final AppRepository listener;
    public final ImagePickerSession handler;
    public final c0_2 itemsState;
    public final c0_2 filterState;
    public final c0_2 loadingState;
    public final c0_2 titleState;
    public final c0_2 searchState;
    public final h0_2 sortState;
    public final c0_2 selectedState;
    public final c0_2 pageState;

    public ReceivablesScreen(AmortizationViewModel viewModel, Function0 onBack, CompanyEntity company, Context context, h_2 callbacks, AppRepository listener, ImagePickerSession handler, c0_2 itemsState, c0_2 filterState, c0_2 loadingState, c0_2 titleState, c0_2 searchState, h0_2 sortState, c0_2 selectedState, c0_2 pageState) {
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

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q_2 composer = (q_2) composerValue;
        // When the low two bits of the changed value equal 2 and composer.B() is true, only
        // composer.P() runs and nothing else is built.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            AmortizationViewModel viewModel = this.viewModel;
            String name = viewModel.name;
            ResultState items = (ResultState) itemsState.getValue();
            List filters = (List) filterState.getValue();
            // remembered callbacks are rebuilt only when their inputs change
            composer.V(1074344716);
            // Every V(key) in this method is closed by one p(false) before the next opens. Keep
            // each pair matched and in order when adding or removing a step.
            boolean horizontal = composer.h(viewModel);
            Object refreshValue = composer.K();
            d0_2 empty = m_2.a;
            // A new action is stored with f0 only when h returns true for viewModel or the slot
            // from K still holds m_2.a. Otherwise the cached one is reused.
            if (horizontal || refreshValue == empty) {
                ActionHandler refreshAction = new ActionHandler(0, viewModel, AmortizationViewModel.class, "refresh", "refresh()V", 0, 2);
                composer.f0(refreshAction);
                refreshValue = refreshAction;
            }
            KFunction refresh = (KFunction) refreshValue;
            composer.p(false);
            float errorText = ((Number) loadingState.getValue()).floatValue();
            ArrayList rows = viewModel.rows;
            Object trailingContent = viewModel.groups;
            String modifier = (String) titleState.getValue();
            String mainData = (String) searchState.getValue();
            composer.V(1074343122);
            boolean isSummaryVisible = composer.h(viewModel);
            Object cardValue = composer.K();
            if (isSummaryVisible || cardValue == empty) {
                cardValue = new DocumentSelectionHandler(viewModel, 0);
                composer.f0(cardValue);
            }
            Function1 cardState = (Function1) cardValue;
            composer.p(false);
            // Whatever sits in the refresh slot is used as a Function0, so it must implement that
            // interface or this cast throws.
            Function0 clickHandler = (Function0) refresh;
            composer.V(1074353503);
            // The operator is the non-short-circuit |, so all four h calls run on every pass. With
            // ||, the later calls would be skipped once one returns true.
            boolean shape = composer.h(company) | composer.h(viewModel);
            boolean contentPadding = shape | composer.h(context);
            boolean launcherChanged = contentPadding | composer.h(callbacks);
            Object mainValue = composer.K();
            if (launcherChanged || mainValue == empty) {
                // The three state holders are captured but not keyed, so the launcher is rebuilt
                // only when one of the four checked inputs changes.
                SignatureLauncher launcher = new SignatureLauncher(company, viewModel, context, callbacks, sortState, selectedState, pageState);
                composer.f0(launcher);
                mainValue = launcher;
            }
            Function3 mainComponent = (Function3) mainValue;
            composer.p(false);
            composer.V(1074382390);
            boolean selectionChanged = composer.h(viewModel);
            Object appUpdateValue = composer.K();
            if (selectionChanged || appUpdateValue == empty) {
                appUpdateValue = new DocumentSelectionHandler(viewModel, 1);
                composer.f0(appUpdateValue);
            }
            Function1 onGenericAppUpdateChecked = (Function1) appUpdateValue;
            composer.p(false);
            String documentTitle = "Cuentas por cobrar";
            composer.V(1074401093);
            boolean verticalAlignment = composer.h(context);
            Object navigateValue = composer.K();
            if (verticalAlignment || navigateValue == empty) {
                navigateValue = new AmortizationNavigator(context, 2);
                composer.f0(navigateValue);
            }
            Function1 navigateToItem = (Function1) navigateValue;
            composer.p(false);
            composer.V(1074386715);
            boolean handlerChanged = composer.h(handler);
            Object clearValue = composer.K();
            if (handlerChanged || clearValue == empty) {
                clearValue = new DispatchFunction2(handler, 21);
                composer.f0(clearValue);
            }
            Function0 clearErrors = (Function0) clearValue;
            composer.p(false);
            composer.V(1074393670);
            boolean constructors = composer.h(callbacks);
            Object tokenValue = composer.K();
            if (constructors || tokenValue == empty) {
                tokenValue = new ActionLambda(20, callbacks, searchState);
                composer.f0(tokenValue);
            }
            Function0 documentToken = (Function0) tokenValue;
            // No input is checked here. The setter over searchState is created only while the slot
            // holds m_2.a.
            Object loadValue = StringUtils.switchGroup(1074399092, composer, false);
            if (loadValue == empty) {
                loadValue = new StateSetterLambda(17, searchState);
                composer.f0(loadValue);
            }
            Function0 loadData = (Function0) loadValue;
            composer.p(false);
            composer.V(1074410674);
            boolean contextChanged = composer.h(context);
            Object callbackValue = composer.K();
            if (contextChanged || callbackValue == empty) {
                callbackValue = new AmortizationNavigator(context, 3);
                composer.f0(callbackValue);
            }
            Function1 callback = (Function1) callbackValue;
            composer.p(false);
            // Arguments are positional, and several share a function type. Swapping two of them
            // can still compile while handing the screen the wrong callback.
            io.realm.f_2.n(onBack, items, filters, name, cardState, clickHandler, viewModel.refreshState, errorText, rows, (List) trailingContent, mainComponent, modifier, onGenericAppUpdateChecked, listener, this.context, navigateToItem, clearErrors, mainData, documentTitle, documentToken, loadData, "CTAXCOB", callback, viewModel.saleDocumentId, composer, 0, 100663296, 54, 0);
        }
        return Unit.a;
    }
}
