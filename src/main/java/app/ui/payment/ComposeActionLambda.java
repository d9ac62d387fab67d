/*
 * Captures the arguments of one of four composable calls and replays them when invoked as a
 * Function2 with a Composer. Each constructor fixes kind from 0 to 3 and stores its inputs in
 * shared, loosely typed slots. invoke casts each slot back to the type its kind expects, so a slot
 * and its kind must stay matched or the cast throws ClassCastException. The flags passed on always
 * come from the captured changedFlags, not from the caller.
 */
package app.ui.payment;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.navigation.PopBackStackAction;
import app.ui.callbacks.DispatchFunction;
import app.ui.screens.SalesScreens;
import app.ui.screens2.ScreenComposables;
import app.ui.products.ComposeUtils;
import app.ui.state.Dismisser;
import app.product.ui.ProductFormKt;

import com.dorsaren.makipos.data.entity.PaymentType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ComposeActionLambda implements Function2 {
    public final int kind;
    /**
     * target, value, onAction and onChange change meaning per kind; see the casts in invoke.
     */
    public final Object target;
    public final Object value;
    public final Function onAction;
    public final Function onChange;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Kind 0: target holds the PopBackStackAction and onChange the Function1.
     */
    public ComposeActionLambda(PopBackStackAction context, Dismisser state, Function0 onAction, Function1 onNavigateToEdit, boolean isRefreshing, int changedFlags) {
        this.kind = 0;
        this.target = context;
        this.value = state;
        this.onAction = onAction;
        this.onChange = onNavigateToEdit;
        this.enabled = isRefreshing;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: target holds the DispatchFunction and onChange a Function2.
     */
    public ComposeActionLambda(Dismisser state, Function0 onAction, DispatchFunction route, Function2 onNavigateToEdit, boolean isRefreshing, int changedFlags) {
        this.kind = 1;
        this.value = state;
        this.onAction = onAction;
        this.target = route;
        this.onChange = onNavigateToEdit;
        this.enabled = isRefreshing;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 stores onFocusChanged in onAction and onValueChange in onChange; invoke reads them
     * back in that swapped order.
     */
    public ComposeActionLambda(Modifier modifier, String label, Function1 onValueChange, boolean z, Function1 onFocusChanged, int changedFlags) {
        this.kind = 2;
        this.target = modifier;
        this.value = label;
        this.onChange = onValueChange;
        this.enabled = z;
        this.onAction = onFocusChanged;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3 stores onClick in onAction and onTypeChange in onChange.
     */
    public ComposeActionLambda(Modifier modifier, PaymentType selectedType, Function0 onClick, boolean enabled, Function0 onTypeChange, int changedFlags) {
        this.kind = 3;
        this.target = modifier;
        this.value = selectedType;
        this.onAction = onClick;
        this.enabled = enabled;
        this.onChange = onTypeChange;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the selected composable with the updated change flags
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        // Computed once before the switch; OR with 1 sets bit 0, so captured flags 6 become 7
        // before updateChangedFlags.
        int updater = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (kind) {
            case 0:
                PopBackStackAction context = (PopBackStackAction) this.target;
                Function1 onNavigateToEdit = (Function1) this.onChange;
                boolean isRefreshing = this.enabled;
                SalesScreens.productList(context, (Dismisser) this.value, (Function0) this.onAction, onNavigateToEdit, isRefreshing, composer, updater);
                return Unit.INSTANCE;
            case 1:
                DispatchFunction route2 = (DispatchFunction) this.target;
                Function2 onNavigateToEdit2 = (Function2) this.onChange;
                boolean isRefreshing2 = this.enabled;
                // Here the Dismisser comes before the route, unlike kind 0, where target comes
                // first.
                ComposeUtils.productList((Dismisser) this.value, (Function0) this.onAction, route2, onNavigateToEdit2, isRefreshing2, composer, updater);
                return Unit.INSTANCE;
            case 2:
                boolean z = this.enabled;
                Function1 onFocusChanged = (Function1) this.onAction;
                // onChange goes third and onAction fifth, matching the constructor's swapped
                // storage.
                ProductFormKt.PurchasePriceField((Modifier) this.target, (String) this.value, (Function1) this.onChange, z, onFocusChanged, composer, updater);
                return Unit.INSTANCE;
            default:
                // Reached for kind 3 and any other value, though only 0 to 3 can be set.
                PaymentType selectedType = (PaymentType) this.value;
                boolean enabled = this.enabled;
                Function0 onTypeChange = (Function0) this.onChange;
                ScreenComposables.PaymentTypeItem((Modifier) this.target, selectedType, (Function0) this.onAction, enabled, onTypeChange, composer, updater);
                return Unit.INSTANCE;
        }
    }
}
