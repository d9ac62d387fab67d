/*
 * Compose restart callback holding two untyped arguments and a kind that picks which composable
 * invoke re-runs with the Composer. Kinds 0, 3, 9, 11, 15, 23 and 25 each cast firstArg and
 * secondArg to the types their composable expects. Any other kind returns Unit without composing.
 * The two constructors set the same fields and differ only in parameter order, so a caller's
 * argument order must match the constructor it picks.
 */
package app.dispatch;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.navigation.PopBackStackAction;
import app.ui.screens.SalesScreens;
import app.pricing.PriceComposables;
import app.ui.forms.FormComposables;
import app.flow.ImagePickerSession;
import app.expense.ui2.EditableItem;
import app.util.resources.ComposeScreensKt;
import app.ui.products.ComposeUtils;
import app.callbacks.AltaZaViewModel;
import app.callbacks.DispatchFunction;
import data.store.BoxModifiers;
import app.purchase.PurchaseState;
import app.maps.PricingComposables;
import app.util2.AppHelpers;
import app.checkout.HomeViewModel;
import app.ui.screens2.ScreenComposables;
import app.navigation2.UiComposables;
import app.purchasehistory.ProductPurchaseHistoryState;
import ui.password.PasswordViewModel;
import app.compose.routes.AppUtils;
import app.ui.orderfilter.OrderComposables;
import app.inventory.compose.InventoryComposables;
import app.screens.CustomerDao;
import app.inventory.model.InventoryConversion;
import ui.async.ResultState;
import androidx.navigation.NavHostController;
import app.ui2.DialogPresenter;
import app.ui2.FinishPresenter;

import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;
import com.dorsaren.makipos.data.entity.AltaZaEntity;
import com.dorsaren.makipos.data.entity.ReturnProductsRequest;
import com.dorsaren.makipos.data.model.Supplier;
import com.dorsaren.makipos.data.rest.entity.response.HistoricSalePrice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SwitchLambda implements Function2 {

    /**
     * Set by the caller of either constructor and never checked, so an unlisted value silently
     * composes nothing.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the chosen branch, or invoke throws a
     * ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int changedFlags;

    /**
     * Takes firstArg before secondArg. For example, new SwitchLambda(controller, flags, 9, route)
     * makes invoke call RouteScreen(controller, route, ...).
     */
    public SwitchLambda(Object firstArg, int changedFlags, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    // The boolean only tells this constructor apart from the other one.
    public SwitchLambda(Object secondArg, Object firstArg, boolean unused, int changedFlags, int kind) {
        // This constructor takes secondArg first and firstArg second, the reverse of the other
        // one. Passing them in the wrong order leads to a ClassCastException or swapped values in
        // invoke.
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    /**
     * obj must be the Composer, and obj2 is ignored. Each listed kind sets bit 0 of changedFlags
     * (for example, 2 becomes 3) and passes the result through updateChangedFlags before calling
     * its composable.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                SalesScreens.permissionRequestScreen((Function0) firstArg, (PopBackStackAction) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                ComposeScreensKt.AltaZaItem((AltaZaEntity) firstArg, (Function1) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // secondArg must be a String route here; a null passes the cast and reaches
                // RouteScreen as is.
                String str = (String) secondArg;
                PricingComposables.RouteScreen((NavHostController) firstArg, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                AppUtils.ChangePasswordRoute((PopBackStackAction) firstArg, (PasswordViewModel) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                AppHelpers.EditableItemList((EditableItem) firstArg, (List) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // The argument order is reversed here: secondArg is the Supplier and goes first,
                // and firstArg, the Function0 callback, goes second.
                PricingComposables.SupplierItem((Supplier) secondArg, (Function0) firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            // Kinds 24 and 28 and the others not listed here, which nothing builds, were moved to UnbuiltKindsSwitchLambda.
            case 25: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Both arguments must be Strings; firstArg goes first and secondArg second.
                com.bumptech.glide.ComposeUtils.headerCard((String) firstArg, (String) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind without a case, returning Unit with no composition.
        return Unit.INSTANCE;
    }
}
