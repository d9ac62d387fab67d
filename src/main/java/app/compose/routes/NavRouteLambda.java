package app.compose.routes;

import androidx.compose.animation.AnimatedContentScope;

import app.cart.CartState;
import app.catalog.CatalogScreens;
import app.category.CategoryState;
import app.common.StringUtils;
import app.purchase.ui.VoucherScreensKt;
import app.customer.CustomerItem;
import app.employee.EmployeeItem;
import app.employee.EmployeeState;
import app.inventory.InventoryItem;
import app.inventory.InventoryState;
import app.orders.OrderState;
import app.payment.PaymentComposables;
import app.payment.PaymentScreens;
import app.product.ProductState;
import app.report.ReportFilter;
import app.returns.ConfirmReturnAction;
import app.returns.ReturnComposables;
import app.returns.ReturnViewModel;
import app.sale.SaleState;
import app.sale.SaleTotals;
import app.sales.SalesScreens;
import app.ui.screens2.ScreenComposables;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

/**
 * Content of a navigation destination; {@code kind} selects the screen that is shown.
 */
public final class NavRouteLambda implements Function4 {
    /**
     * Decides which branch of invoke runs: 0 to 8 have their own screens, and any other value
     * falls to the default payment screen.
     */
    public final int kind;
    /**
     * The meaning of target, function and argument depends on kind. Each branch casts them to its
     * own types, so a mismatched field fails with ClassCastException when the content is composed,
     * not when it is constructed.
     */
    public final Object target;
    public final Function function;
    public final Object argument;

    /**
     * Always builds kind 2. The id may be null, and only whether it is null is used.
     */
    public NavRouteLambda(Function0 state, Function1 onResult, Integer id) {
        kind = 2;
        this.target = state;
        this.function = onResult;
        this.argument = id;
    }

    /**
     * General constructor. The caller must supply fields whose runtime types match the casts in
     * the branch chosen by kind.
     */
    public NavRouteLambda(Function function, Object target, Object argument, int kind) {
        this.kind = kind;
        this.function = function;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always builds kind 7, with the item carried in argument and the callback in function.
     */
    public NavRouteLambda(InventoryState state, InventoryItem item, Function1 onSelect) {
        kind = 7;
        this.target = state;
        this.argument = item;
        this.function = onSelect;
    }

    @Override
    public final Object invoke(Object rawScope, Object rawEntry, Object rawComposer, Object rawChanged) {
        // Every branch first passes the scope and entry, with their parameter names, to
        // checkComposableArgs, then draws its screen with changed flags 0.
        switch (kind) {
            case 0:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // The fourth parameter of EditScreen is always passed as null here.
                    ScreenComposables.EditScreen((Function1) function, (Function1) target, (Function2) argument, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // In this branch both function and target must hold a SaleState.
                    SalesScreens.SalesScreen((SaleState) function, (SaleState) target, (Function0) argument, composer, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // Only presence counts here: an id of 0 still gives true, and only a null id
                    // gives false.
                    boolean hasId = (Integer) argument != null;
                    VoucherScreensKt.printScreen((Function0) target, (Function1) function, hasId, composer, 0);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    com.bumptech.glide.e_2.a((SaleState) function, (OrderState) target, (Function0) argument, composer, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // This group key must stay unique and unchanged, and it must be closed by the
                    // end(false) below. An unbalanced group corrupts the composer's slot table.
                    composer.startReplaceGroup(591253935);
                    NavHostController controller = (NavHostController) argument;
                    // EMPTY means nothing has been remembered yet, so the callback is also built
                    // on first composition.
                    boolean changed = composer.changed(controller);
                    Object remembered = composer.rememberedValue();
                    // Recreate the callback only when the controller changes
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConfirmReturnAction(controller, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    composer.endReplaceGroup();
                    ReturnComposables.showConfirmScreen((Function0) function, (ReturnViewModel) target, onConfirm, composer, 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // In this branch both target and argument must hold an EmployeeItem.
                    android.support.v4.media.session.c_2.h((EmployeeState) function, (EmployeeItem) target, (EmployeeItem) argument, composer, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    CustomerItem customer = (CustomerItem) argument;
                    ScreenComposables.DetailScreen((OrderState) function, (ProductState) target, null, customer, composer, 0);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    InventoryItem item = (InventoryItem) argument;
                    PaymentComposables.PaymentMethodScreen((InventoryState) target, item, (Function1) function, composer, 0);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    CatalogScreens.CatalogScreen((ProductState) function, (CategoryState) target, (CartState) argument, composer, 0);
                    return Unit.INSTANCE;
                }
            // Handles kind 9 and any other value not listed above.
            default:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    PaymentScreens.PaymentScreen((EmployeeState) function, (SaleTotals) target, (ReportFilter) argument, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
