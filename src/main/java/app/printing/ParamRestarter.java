/*
 * Redraws one of several composables that take two objects and a boolean, chosen by kind. Each
 * call sets bit 0 on the stored flags, runs them through updateChangedFlags, and calls the
 * matching composable, casting first and second to the types that kind needs and placing enabled
 * where it expects. The changed argument is not read.
 */
package app.printing;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorsaren.makipos.data.entity.ProductEmployee;

import app.core.ActionLambda;

import app.permissions.PermissionRequester;

import app.purchase.ui.VoucherScreensKt;

import app.ui.screens.SalesScreens;

import app.binding.adapters.ReceiptHelper;

import app.category.ProductSelectViewModel;

import app.ui.screens2.ScreenComposables;

import app.widgets.WidgetComposables;

import s2.I_2;

import ui.async.ResultState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes a composable taking two arguments and a flag with forced change flags.
public final class ParamRestarter implements Function2 {

    public final int kind;

    /**
     * Its type depends on kind: ResultState for 0, Modifier for 1, ProductEmployee for 2,
     * ActionLambda for 3, Function1 for 4 and Function2 for 5.
     */
    public final Object first;

    /**
     * Function0 for kinds 0 and 4, Function1 for 1, 2 and 3, String for 5, and
     * ProductSelectViewModel for the default.
     */
    public final Object second;

    public final boolean enabled;

    public final int flags;


    /**
     * The first two constructors store the same fields and differ only in where enabled sits in
     * the argument list, so callers must match the order they use.
     */
    public ParamRestarter(Object first, Object second, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ParamRestarter(Object first, boolean enabled, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes kind 4 and takes typed callbacks that match the casts in the kind 4 branch.
     */
    public ParamRestarter(boolean enabled, Function1 first, Function0 second, int flags) {
        this.kind = 4;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Kinds 0 to 5 have their own branches; kind 6 and any other value fall to the default
        // CategoriesScreen.
        switch (kind) {
            case 0:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    boolean enabled = this.enabled;
                    Function0 second = (Function0) this.second;
                    ReceiptHelper.SaleDocumentPanel((ResultState) first, enabled, second, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Function1 second = (Function1) this.second;
                    boolean enabled = this.enabled;
                    SalesScreens.numericKeypad((androidx.compose.ui.Modifier) first, second, enabled, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SalesScreens.employeeDetails((ProductEmployee) first, (Function1) this.second, this.enabled, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    VoucherScreensKt.printScreen((ActionLambda) first, (Function1) this.second, this.enabled, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Only this branch passes enabled before both objects. Kinds 0 and 5 put it
                    // between them, and kinds 1, 2, 3 and the default put it last.
                    PermissionRequester.RequestPermission(this.enabled, (Function1) first, (Function0) this.second, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    WidgetComposables.TitledContent((Function2) first, this.enabled, (String) this.second, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ProductSelectViewModel second = (ProductSelectViewModel) this.second;
                    boolean enabled = this.enabled;
                    ScreenComposables.CategoriesScreen((I_2) first, second, enabled, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
