/*
 * Composes the body of a navigation destination. invoke receives the animated content scope, the
 * back-stack entry, the Composer and the change flags. Kind 2 draws the voucher print screen from
 * a state supplier, a result callback and whether an id exists. Kind 4 draws the return
 * confirmation screen with a confirm action remembered per navigation controller. The four fields
 * are untyped slots, so each constructor call must put values where its kind's branch casts them;
 * a value of another type there makes invoke throw ClassCastException.
 */
package app.compose.routes;

import androidx.compose.animation.AnimatedContentScope;

import app.common.StringUtils;
import app.purchase.ui.VoucherScreensKt;
import app.returns.ConfirmReturnAction;
import app.returns.ReturnComposables;
import app.returns.ReturnViewModel;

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
    public final int kind;
    public final Object target;
    public final Function function;
    public final Object argument;

    /**
     * Fixes kind 2. target holds the state supplier, function the result callback and argument the
     * optional id.
     */
    public NavRouteLambda(Function0 state, Function1 onResult, Integer id) {
        kind = 2;
        this.target = state;
        this.function = onResult;
        this.argument = id;
    }

    /**
     * For kind 4, function must be a Function0, target a ReturnViewModel and argument a
     * NavHostController.
     */
    public NavRouteLambda(Function function, Object target, Object argument, int kind) {
        this.kind = kind;
        this.function = function;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final Object invoke(Object rawScope, Object rawEntry, Object rawComposer, Object rawChanged) {
        switch (kind) {
            case 2:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // Only presence matters here. An id of 7 gives true and a null id gives false;
                    // the id's value never reaches printScreen.
                    boolean hasId = (Integer) argument != null;
                    VoucherScreensKt.printScreen((Function0) target, (Function1) function, hasId, composer, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) rawScope;
                    NavBackStackEntry entry = (NavBackStackEntry) rawEntry;
                    Composer composer = (Composer) rawComposer;
                    StringUtils.checkComposableArgs((Number) rawChanged, scope, "$this$composable", entry, "it");
                    // The replace group gives the cached callback a stable slot position, and
                    // endReplaceGroup must close it before showConfirmScreen composes.
                    composer.startReplaceGroup(591253935);
                    NavHostController controller = (NavHostController) argument;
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
            // Kinds nothing builds (0, 1, 3, 5-8 and any other) were moved to UnbuiltKindsNavRouteLambda.
            default:
                return Unit.INSTANCE;
        }
    }
}
