/*
 * Replays one of four screen composables when Compose restarts a recompose scope. A caller builds
 * the object with up to four captured arguments, a changed-bit mask and a kind, and the runtime
 * later calls invoke with a Composer. invoke switches on kind, casts the four stored fields to the
 * chosen composable's parameter types in a fixed order for each case, and passes the stored mask
 * with its lowest bit set through updateChangedFlags. The constructors differ only in parameter
 * types and in which field each argument fills; two of them fix kind themselves (13 and 27).
 */
package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;



import app.pricing.PriceComposables;

import app.ui.forms.FormComposables;

import app.flow.ImagePickerSession;


import app.model.NodeBase;


import app.inventory.model.InventoryItemSubItems;
import app.inventory.model.InventoryProductItem;

import app.flow2.EmployeeSearchViewModel;

import app.ui.screens2.ScreenComposables;
import app.ui.screens2.UiHelpers;

import app.compose.FinanceState;


import app.supplier.DocumentLookupViewModel;

import app.screens.CustomerDao;


import app.purchase2.MultiActionRef;

import app.payment.AmortizationCallbacks;

import app.purchase.ui.VoucherScreensKt;

import app.orders.compose.OrderUiHelpers;

import app.ui.orderfilter.OrderComposables;


import app.navigation.PopBackStackAction;

import route.RouteHistoryState;
import route.ZoneRouteViewModel;

import app.address.ui.SwitchAction;

import app.ui.callbacks.RouteActionLambda;


import app.sales.filter.ClientViewModel;
import app.sales.filter.SalesDocumentFilter;

import app.navigation2.UiComposables;
import app.navigation2.ComposeUiHelpers;

import app.inventory2.InventoryManagerViewModel;



import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.ExpenseCompany;
import com.dorsaren.makipos.data.entity.SaleReportResponse;
import com.dorsaren.makipos.data.entity.WarehouseEntity;
import com.dorsaren.makipos.data.model.Price;
import com.dorsaren.makipos.data.model.Supplier;
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable call of one of several screen composables; {@code kind} selects the screen
 * and the four captured values are cast to its parameters.
 */
public final class ComposableDispatchLambda implements Function2 {

    /**
     * Captured arguments whose meaning depends on kind. Each case in invoke casts them to the
     * types its composable expects, so a value of the wrong type fails with ClassCastException
     * only when invoke runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed-bit mask from the original call; invoke forwards this stored mask, not the $changed
     * argument it is given.
     */
    public final int changedFlags;

    /**
     * General form: the caller supplies kind, and the four objects are stored in first-to-fourth
     * order with no type check.
     */
    public ComposableDispatchLambda(int changed, int kind, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changedFlags = changed;
    }

    /**
     * Selects the composable in invoke: 13, 15 and 21 have their own cases, and every other value,
     * including the 27 set by the Map constructor, falls to OptionSelector.
     */
    public final int kind;

    @Override
    public final Object invoke(Object $composer, Object $changed) {

        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        switch (kind) {
            case 13: {
                // VoucherHeader gets the fields in the order third, fourth, first, second. OR-ing
                // 1 sets bit 0 of the mask, which Compose reads as a forced call, before
                // updateChangedFlags adjusts the mask for the restart.
                VoucherScreensKt.VoucherHeader((String) this.third, (String) this.fourth, (String) this.first, (String) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 15: {
                // second and third carry the item and its sub-items, first the no-argument
                // callback and fourth the one-argument callback.
                CustomerDao.InventoryItemDetail((InventoryProductItem) this.second, (InventoryItemSubItems) this.third, (Function0) this.first, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 21: {
                ScreenComposables.ZoneRouteScreen((AmortizationCallbacks) this.first, (SwitchAction) this.second, (ZoneRouteViewModel) this.third, (RouteActionLambda) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                // In the default case third must be a String and second a Map, so a kind outside
                // 13, 15 and 21 whose fields hold other types fails at these casts.
                ComposeUiHelpers.OptionSelector((String) this.third, (Map) this.second, (Function1) this.fourth, (Function0) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }

        }
        // Function2 must return an object, so the Kotlin Unit singleton is returned as the empty
        // result.
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind to 13. The String parameters come in the order third, fourth, first, second,
     * which is the order VoucherHeader takes them.
     */
    public ComposableDispatchLambda(int changed, String third, String fourth, String first, String second) {
        this.kind = 13;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.changedFlags = changed;
    }

    /**
     * The constructors from here take kind last and differ only in which field each argument
     * fills. The caller must pass a kind whose case casts those fields to matching types.
     */
    public ComposableDispatchLambda(Serializable first, Function2 second, Function fourth, String third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changed;
    }

    public ComposableDispatchLambda(Object second, Serializable third, Function1 fourth, Function0 first, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.changedFlags = changed;
    }

    public ComposableDispatchLambda(Object second, Object third, Function0 first, Function fourth, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.changedFlags = changed;
    }

    public ComposableDispatchLambda(Object second, Function0 first, Function third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changed;
    }

    /**
     * Fixes kind to 27, which has no case of its own and so reaches the default OptionSelector
     * branch; these parameter types match what that branch casts to.
     */
    public ComposableDispatchLambda(String third, Map second, Function1 fourth, Function0 first, int changed) {
        this.kind = 27;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.changedFlags = changed;
    }

}
