/*
 * Composable body for a category search screen. It caches view-model callbacks in the composer's
 * remembered slots, reads three MutableState holders, and forwards everything to
 * ComposeUiHelpers.SearchScreen. Each cached value sits in its own replace group and is rebuilt
 * only when the object it is keyed on changes, so recomposition reuses the same callback objects.
 */
package app.category;

import app.actions2.ActionFunctionReference;
import app.compose.dealforms.CoroutineLaunchLambda;
import app.mellevik.CallbackAdapter;
import app.navigation2.ComposeUiHelpers;
import ui.async.ResultState;
import material.PanelState;
import material.SubCategory;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ScreenComposable implements Function2 {
    public final ProductSelectViewModel viewModel;
    public final CoroutineScope navigator;
    public final PanelState tabState;
    public final boolean isLoading;
    public final boolean hasError;
    public final Function1 onItemClick;
    public final List items;
    public final MutableState categoryState;
    public final MutableState searchQuery;
    public final MutableState selectedTab;

    public ScreenComposable(
        ProductSelectViewModel viewModel,
        CoroutineScope navigator,
        PanelState tabState,
        boolean isLoading,
        boolean hasError,
        Function1 function1,
        List list,
        MutableState categoryState,
        MutableState mutableState,
        MutableState mutableState2
    ) {

        this.viewModel = viewModel;
        this.navigator = navigator;
        this.tabState = tabState;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.onItemClick = function1;
        this.items = list;
        this.categoryState = categoryState;
        this.searchQuery = mutableState;
        this.selectedTab = mutableState2;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        int c = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, the whole
        // group is skipped and none of the state below is read.
        if ((c & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every startReplaceGroup must be matched by an endReplaceGroup. The keys are
            // distinct, so the composer can tell the four remembered slots apart.
            composer.startReplaceGroup(-542329916);
            ProductSelectViewModel vModel = viewModel;
            boolean changed = composer.changed(vModel);
            Object obj4 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The refresh reference is rebuilt only when the view model differs from the last
            // composition or the slot is still empty on first composition. Otherwise the
            // remembered object is reused, which keeps the callback passed to SearchScreen stable.
            if (changed || obj4 == empty) {
                ActionFunctionReference ref = new ActionFunctionReference(0, vModel,
                ProductSelectViewModel.class, "refresh", "refresh()V", 0, 10);
                composer.updateRememberedValue(ref);
                obj4 = ref;
            }
            KFunction call = (KFunction) obj4;
            composer.endReplaceGroup();
            // Reading the state value during composition subscribes this scope to it, so a new
            // value triggers recomposition.
            ResultState value = (ResultState) categoryState.getValue();
            composer.startReplaceGroup(-542327162);
            boolean changed2 = composer.changed(vModel);
            Object obj5 = composer.rememberedValue();
            if (changed2 || obj5 == empty) {
                CallbackAdapter dispatch = new CallbackAdapter(1, vModel,
                ProductSelectViewModel.class, "setSearch", "setSearch(Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(dispatch);
                obj5 = dispatch;
            }
            KFunction call2 = (KFunction) obj5;
            composer.endReplaceGroup();
            String value2 = (String) this.searchQuery.getValue();
            CategoryFilter value3 = (CategoryFilter) this.selectedTab.getValue();
            composer.startReplaceGroup(-542323933);
            boolean changed3 = composer.changed(vModel);
            Object obj6 = composer.rememberedValue();
            if (changed3 || obj6 == empty) {
                CallbackAdapter dispatch = new CallbackAdapter(1, vModel,
                ProductSelectViewModel.class, "setTab", "setTab(Lcom/dorsaren/makipos/app/onboarding/list/category/CategoryType;)V", 0, 2);
                composer.updateRememberedValue(dispatch);
                obj6 = dispatch;
            }
            KFunction call3 = (KFunction) obj6;
            composer.endReplaceGroup();

            // The cached references also implement the plain Function0 and Function1 interfaces,
            // so they are cast to those to be passed as callbacks.
            Function0 refresh = (Function0) call;
            Function1 onSearchChange = (Function1) call2;
            Function1 onTabSelect = (Function1) call3;

            composer.startReplaceGroup(-542322207);
            CoroutineScope scope = navigator;
            boolean navigatorChanged = composer.changed(scope);
            PanelState panel = tabState;
            // The non-short-circuit | evaluates both changed() calls, so the composer records the
            // scope and the panel every time instead of stopping at the first true.
            boolean launchChanged = navigatorChanged | composer.changed(panel);
            Object obj7 = composer.rememberedValue();
            if (launchChanged || obj7 == empty) {
                obj7 = new CoroutineLaunchLambda(7, scope, panel);
                composer.updateRememberedValue(obj7);
            }
            Function0 onSearchClick = (Function0) obj7;
            composer.endReplaceGroup();

            List list = items;
            // The leading null goes with the trailing default mask of 1, whose lowest bit marks
            // the first parameter as not supplied. The two zero flag words pass no changed
            // information.
            ComposeUiHelpers.SearchScreen((SubCategory) null, value, refresh, value2, onSearchChange, onTabSelect, value3, onSearchClick, this.isLoading, this.hasError, this.onItemClick, list, vModel.productType, composer, 0, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
