/*
 * Carries three untyped arguments and a changed mask so that one of several composables can be
 * called again with them, with kind choosing the callee. Each branch casts arg1, arg3 and arg2, in
 * that order, to the callee's parameter types and sets bit 1 of changed. It passes the mask
 * through updateChangedFlags and supplies the composer it receives. The Integer second argument is
 * unboxed and otherwise ignored. A kind whose stored values do not match its callee's types fails
 * with ClassCastException when invoked.
 */
package app.actions2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import app.binding.adapters.ReceiptHelper;
import app.navigation.PopBackStackAction;
import app.purchase2.StateUpdateHandler;
import app.expense.ui2.StateActionRunner;
import app.employee.EmployeeViewModel;
import app.util2.AppHelpers;
import app.ui.screens2.UiHelpers;
import app.ui2.ItemFormComposables;
import app.maps.PricingComposables;
import app.changecost.ChangeCostConfig;
import app.changecost.ChangeCostScreenState;
import app.pricing4.PriceComposablesKt;
import app.pricing4.PriceUI;
import app.navigation2.UiComposables;
import app.compose2.StockErrorComposables;
import com.dorsaren.makipos.data.entity.BankAccount;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.response.RouteCheckInEntity;
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity;
import com.google.android.gms.maps.model.LatLng;
import app.callbacks.DispatchFunction;
import employee.fingerprint.FingerprintViewModel;
import permission.PermissionRequester;
import androidx.compose.ui.Modifier;

import java.util.AbstractList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes one of several composables with the captured arguments, selected by {@link #kind}. */
public final class ItemLambda implements Function2 {

    /**
     * Selects the branch in invoke; any value without its own case reaches the default branch.
     */
    public final int kind;

    /**
     * Every branch passes these to its callee in the order arg1, arg3, arg2.
     */
    public final Object arg1, arg2, arg3;

    public final int changed;

    /**
     * a2 is stored in arg3 and a3 in arg2, so a2 becomes the callee's second argument and a3 its
     * third; for kind 0, a2 is the RouteCheckInEntity and a3 the Function1.
     */
    public ItemLambda(Object a1, Object a2, Object a3, int ch, int k) {
        kind = k;
        arg1 = a1;
        arg3 = a2;
        arg2 = a3;
        changed = ch;
    }

    /**
     * In this form changed comes first; a1 and a2 fill the callee's first two positions and f1,
     * stored as arg2, the third.
     */
    public ItemLambda(int changed, int k, Object a1, Object a2, Function1 f1) {
        kind = k;
        arg1 = a1;
        arg2 = f1;
        arg3 = a2;
        this.changed = changed;
    }

    @Override public Object invoke(Object o, Object o1) {
        int changed1;
        Composer composer2;
        // Kinds 0–21 pick a callee (4-14: see UnbuiltKindsItemLambda); any other value shows ProductSummary.
        switch (kind) {
            // Calls RouteCheckInItem with a LazyItemScope, a RouteCheckInEntity and a Function1.
            case 0:
                ((Integer) o1).intValue();
                // Sets the lowest bit before updating, for example changed 0 becomes 1 and changed
                // 4 becomes 5; every branch does the same.
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RouteDetailComposables.RouteCheckInItem((androidx.compose.foundation.lazy.LazyItemScope) arg1,
                    (RouteCheckInEntity) arg3, (Function1) arg2, (Composer) o, changed1);
                return Unit.INSTANCE;
            // Same steps as kind 0, but with a Modifier and a RouteHistoryEntity, drawn by
            // ReceiptHelper.RouteHistoryRow.
            case 1:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReceiptHelper.RouteHistoryRow((Modifier) arg1,
                    (RouteHistoryEntity) arg3, (Function1) arg2, composer2, changed1);
                return Unit.INSTANCE;
            case 2:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReceiptHelper.LazyRouteItem((androidx.compose.foundation.lazy.LazyItemScope) arg1,
                    (RouteHistoryEntity) arg3, (Function1) arg2, (Composer) o, changed1);
                return Unit.INSTANCE;
            // zoneMap takes a List, a Maps LatLng and a Function0, so the constructor's third
            // value must be a Function0 here.
            case 3:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                com.bumptech.glide.ComposeUtils.zoneMap((List) arg1, (LatLng) arg3,
                    (Function0) arg2, (Composer) o, changed1);
                return Unit.INSTANCE;
            // All three stored values must be Strings for this branch.
            case 15:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StockErrorComposables.showStockRow((String) arg1, (String) arg3,
                    (String) arg2, (Composer) o, changed1);
                return Unit.INSTANCE;
            case 16:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppHelpers.EmployeeScreen((PopBackStackAction) arg1,
                    (DispatchFunction) arg3, (EmployeeViewModel) arg2, composer2, changed1);
                return Unit.INSTANCE;
            case 17:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here arg2 is cast to Function1 and arg3 to Function2, so the Function1 has to be
                // the value that lands in arg2.
                PriceComposablesKt.ProductPrices((Product) arg1, (Function1) arg2,
                    (Function2) arg3, (Composer) o, changed1);
                return Unit.INSTANCE;
            case 18:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PriceComposablesKt.PriceRow((PriceUI) arg1, (String) arg3,
                    (Function0) arg2, (Composer) o, changed1);
                return Unit.INSTANCE;
            case 19:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The first value must extend AbstractList; a List that does not will fail the
                // cast.
                PriceComposablesKt.PriceList((AbstractList) arg1, (String) arg3,
                    (Function1) arg2, composer2, changed1);
                return Unit.INSTANCE;
            case 20:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // EmployeeFingerprintsScreen takes one more int after the changed mask, and 0 is
                // passed for it.
                fingerprints.EmployeeFingerprintsScreenKt.EmployeeFingerprintsScreen((Function0) arg1,
                    (Function1) arg3, (FingerprintViewModel) arg2, composer2, changed1, 0);
                return Unit.INSTANCE;
            case 21:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemFormComposables.WarehouseStockTable((Modifier) arg1, (Map) arg3,
                    (Function2) arg2, composer2, changed1);
                return Unit.INSTANCE;
            // Reached by every kind without its own case, including 4 through 14, casting to
            // ChangeCostScreenState and ChangeCostConfig.
            default:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PricingComposables.ProductSummary((ChangeCostScreenState) arg1,
                    (ChangeCostConfig) arg3, (Function1) arg2, (Composer) o, changed1);
                return Unit.INSTANCE;
        }
    }
}
