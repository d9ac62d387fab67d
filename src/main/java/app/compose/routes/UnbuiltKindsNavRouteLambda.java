// Kinds of NavRouteLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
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
 * Kinds 0, 1, 3, 5, 6, 7, 8 and the default branch of NavRouteLambda, with the kind-7 constructor, moved here unchanged:
 * nothing builds them (kind 3 only from UiLambdaDispatcher 6, which nothing builds) and the screens and states they name
 * exist nowhere. Left out of the build. The constructors are renamed to the class name (the only change), so that the
 * file parses in whole-tree builds.
 */
public final class UnbuiltKindsNavRouteLambda implements Function4 {
    /**
     * Picks the branch that invoke takes. Values 0, 1, 3, 5, 6, 7 and 8 have their own cases, and
     * every other value, 2 and 4 included, falls through to the default branch.
     */
    public final int kind;
    /**
     * The three Object fields have no fixed type. Each kind casts them to its own types inside
     * invoke, so a field filled with the wrong type for its kind throws ClassCastException only
     * when invoke runs.
     */
    public final Object target;
    /**
     * The name says Function, but kinds 1, 3, 5, 6, 8 and the default branch cast this field to a
     * state class instead.
     */
    public final Function function;
    public final Object argument;

    /**
     * The only constructor shown, and it always sets kind 7. It stores the state in target, the
     * item in argument and the callback in function, exactly where case 7 reads them back.
     */
    public UnbuiltKindsNavRouteLambda(InventoryState state, InventoryItem item, Function1 onSelect) {
        kind = 7;
        this.target = state;
        this.argument = item;
        this.function = onSelect;
    }


    /**
     * Implements the four-argument function as scope, back stack entry, composer and changed
     * flags, and returns Unit.INSTANCE because the interface's result is an Object.
     */
    @Override
    public final Object invoke(Object rawScope, Object rawEntry, Object rawComposer, Object rawChanged) {
        // Every branch first casts the three raw Compose arguments in the same way. The branches
        // differ only in which screen they call and which casts they apply to target, function and
        // argument.
        switch (kind) {
            case 0:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    // rawChanged reaches this check boxed, hence the cast to Number. The scope and
                    // entry go in with their parameter names as labels.
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // Here function is passed before target, so the order of the screen's
                    // parameters does not follow the order of the fields. The screen gets null for
                    // its fourth parameter and 0 as its changed flags.
                    ScreenComposables.EditScreen((Function1) function, (Function1) target, (Function2) argument, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // Both function and target are cast to SaleState, so this kind needs two
                    // SaleState values, one in each field.
                    SalesScreens.SalesScreen((SaleState) function, (SaleState) target, (Function0) argument, composer, 0);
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
            case 5:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    android.support.v4.media.session.c_2.h((EmployeeState) function, (EmployeeItem) target, (EmployeeItem) argument, composer, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // Kind 6 reads the customer from argument and passes it after a null in the
                    // screen's third slot.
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
                    // Trace for a value built by the constructor: kind is 7, so this case runs. It
                    // casts argument back to InventoryItem, target to InventoryState and function
                    // to Function1, matching what the constructor stored.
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
            // Reached for any kind without a case of its own. Its casts expect EmployeeState,
            // SaleTotals and ReportFilter, so a kind-2 or kind-4 value has to hold exactly these
            // types.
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
