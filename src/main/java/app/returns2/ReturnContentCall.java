/*
 * Captures the arguments of one of nine composable calls and replays that call when invoked with a
 * Composer. A constructor stores up to six arguments in the generic slots first to sixth, along
 * with the caller's changed flags, and kind picks the branch. invoke casts each slot back to its
 * parameter type and calls the composable with the composer and the adjusted flags. Slots do not
 * always follow parameter order, so each constructor and its invoke branch must agree slot by
 * slot, and every branch returns Unit.
 */
package app.returns2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.actions2.RouteDetailComposables;
import app.actions2.ToggleHolder;
import app.address.ui.SwitchAction;
import app.changecost.ChangeCostScreenState;
import app.inventory.compose.InventoryComposables;
import app.loading.LoadingEvent;
import app.maps.PricingComposables;
import app.model.NodeBase;
import app.navigation.PopBackStackAction;
import app.onboarding.ProductFormViewModel;
import app.product.ui.ProductScreens;
import app.ui.forms.FormComposables;
import app.ui.screens2.ScreenComposables;
import app.ui.screens2.UiHelpers;

import S.L2_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import route.RouteSaleState;



import androidx.compose.ui.Modifier;
import com.dorsaren.makipos.data.model.EmployeeRealm;
import com.dorsaren.makipos.data.rest.entity.response.RouteStartEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReturnContentCall implements Function2 {
    /**
     * Typed constructors set 0, 2, 3, 6 or 7, and the general constructor can set any value; every
     * value outside 0 to 7 runs the default branch.
     */
    public final int kind;
    /**
     * The six slots are typed Object and cast unchecked in invoke, so storing the wrong type for a
     * kind fails with ClassCastException only when the call is replayed.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Example: changed 4 becomes 5 in invoke, then updateChangedFlags adjusts it and it is passed
     * as the composable's final argument.
     */
    public final int changed;

    /**
     * General constructor and the only one that builds kinds 1, 4, 5 or anything above 7. The
     * flags come before the kind, so swapping the two ints silently builds a different branch.
     */
    public ReturnContentCall(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch recomposes its content with the forced-changed bit set.
        switch (this.kind) {
            // ReturnHeader takes the list fourth and the last string fifth, which the kind-0
            // constructor stores in slots fifth and fourth, so both ends must change together.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                List list = (List) this.fifth;
                String str4 = (String) this.fourth;
                Modifier modifier = (Modifier) this.sixth;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReturnComposablesKt.ReturnHeader(str, str2, str3, list, str4, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Kind 1 has no typed constructor, so the general one must fill first to fifth with
            // Function0 callbacks and sixth with the LoadingEvent for showProductScanScreen.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0) this.fifth;
                LoadingEvent loadingEvent = (LoadingEvent) this.sixth;
                InventoryComposables.showProductScanScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, function0, loadingEvent, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // RouteCheckInList takes the list first, but the kind-2 constructor keeps it in
                // fifth and spreads the route entity and the callbacks over first to fourth and
                // sixth.
                RouteDetailComposables.RouteCheckInList((List) this.fifth, (RouteStartEntity) this.first, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.sixth, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str5 = (String) this.first;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.sixth;
                // The string sits in first and the ToggleHolder in second, the reverse of
                // ProgressOverlay's parameter order, matching the kind-3 constructor.
                RouteDetailComposables.ProgressOverlay((ToggleHolder) this.second, str5, (NodeBase) this.third, (Function1) this.fourth, (Function2) this.fifth, composableLambda, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            // Built only through the general constructor: first to sixth must hold a Function1,
            // RouteSaleState, Function0, SwitchAction, Function1 and L2_2, in RoutesContent's
            // order.
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SwitchAction switchAction = (SwitchAction) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                L2_2 state = (L2_2) this.sixth;
                ScreenComposables.RoutesContent((Function1) this.first, (RouteSaleState) this.second, (Function0) this.third, switchAction, function1, state, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            // Also built only through the general constructor: first to sixth feed
            // OnBoardingProductScreen in order, with the ProductFormViewModel in third.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function02 = (Function0) this.fifth;
                Function2 function2 = (Function2) this.sixth;
                ProductScreens.OnBoardingProductScreen((Function2) this.first, (Function1) this.second, (ProductFormViewModel) this.third, (Function1) this.fourth, function02, function2, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str6 = (String) this.first;
                Function1 function12 = (Function1) this.third;
                Function1 function13 = (Function1) this.fourth;
                // SelectionGroup's first two parameters, the modifier and a list, come from sixth
                // and fifth, which is where the kind-6 constructor stores them.
                FormComposables.SelectionGroup((Modifier) this.sixth, (List) this.fifth, str6, (List) this.second, function12, function13, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EmployeeRealm employeeRealm = (EmployeeRealm) this.second;
                PopBackStackAction popBackStackAction = (PopBackStackAction) this.third;
                Function1 function14 = (Function1) this.fourth;
                Function0 function03 = (Function0) this.sixth;
                // FingerprintScaffold's list is read from fifth, while the pop-back action and the
                // Function1 sit in third and fourth, as the kind-7 constructor places them.
                UiHelpers.FingerprintScaffold((L2_2) this.first, employeeRealm, (List) this.fifth, popBackStackAction, function14, function03, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            default:
                // Any kind not matched above, such as 8, lands here. first must be a
                // CoroutineScope, second and fifth MutableState values, third and sixth Function1
                // values and fourth the ChangeCostScreenState.
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                MutableState mutableState = (MutableState) this.fifth;
                Function1 function15 = (Function1) this.sixth;
                PricingComposables.PriceInputSection(coroutineScope, (MutableState) this.second, (Function1) this.third, (ChangeCostScreenState) this.fourth, mutableState, function15, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each typed constructor fixes kind and puts each argument in the slot its invoke branch
     * reads, so changing a slot here means changing the matching cast there.
     */
    public ReturnContentCall(String str, String str2, String str3, List list, String str4, Modifier modifier, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fifth = list;
        this.fourth = str4;
        this.sixth = modifier;
        this.changed = i;
    }

    public ReturnContentCall(List list, RouteStartEntity routeStartEntity, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.kind = 2;
        this.fifth = list;
        this.first = routeStartEntity;
        this.second = function0;
        this.third = function1;
        this.fourth = function02;
        this.sixth = function03;
        this.changed = i;
    }

    public ReturnContentCall(ToggleHolder toggleHolder, String str, NodeBase nodeBase, Function1 function1, Function2 function2, ComposableLambdaImpl composableLambda, int i) {
        this.kind = 3;
        this.second = toggleHolder;
        this.first = str;
        this.third = nodeBase;
        this.fourth = function1;
        this.fifth = function2;
        this.sixth = composableLambda;
        this.changed = i;
    }

    public ReturnContentCall(L2_2 state, EmployeeRealm employeeRealm, List list, PopBackStackAction popBackStackAction, Function1 function1, Function0 function0, int i) {
        this.kind = 7;
        this.first = state;
        this.second = employeeRealm;
        this.fifth = list;
        this.third = popBackStackAction;
        this.fourth = function1;
        this.sixth = function0;
        this.changed = i;
    }

    public ReturnContentCall(Modifier modifier, List list, String str, List list2, Function1 function1, Function1 function12, int i) {
        this.kind = 6;
        this.sixth = modifier;
        this.fifth = list;
        this.first = str;
        this.second = list2;
        this.third = function1;
        this.fourth = function12;
        this.changed = i;
    }
}
