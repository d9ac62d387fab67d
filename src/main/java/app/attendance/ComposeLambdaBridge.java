package app.attendance;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.customer.ScreenHelpers;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.sale.SaleComposables;

import androidx.navigation.NavHostController;

// Composable lambda that calls one of two composables with the arguments it
// captured. Kind 0 calls AttendanceScreen, any other kind showWaitingMessage.
public final class ComposeLambdaBridge implements Function2 {

    public final int kind;

    // Captured outer state: which Composable to invoke and with what args.
    // Stored as fields so each lambda instance carries its invocation.
    public final Object target;   // I_2 (kind 0) or String (other kinds)
    public final int first;
    public final int second;

    public ComposeLambdaBridge(Object target, int first, int second, int kind) {
        this.kind    = kind;
        this.target  = target;
        this.first   = first;
        this.second  = second;
    }

    /**
     * Only arg1 is used and must be the composer. arg2 is ignored, and the captured ints supply
     * the flags instead.
     */
    @Override public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        switch (kind) {
            case 0: {
                // Bit 0 is set on the captured flags before they pass through e_2.L. Kind 0 takes
                // them from second and passes first unchanged; other kinds do the reverse.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(second | 1);
                ScreenHelpers.AttendanceScreen(
                        (NavHostController) target,
                        first, composer, changed1);
                return Unit.INSTANCE;
            }
            default: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(first | 1);
                int changed2 = second;
                SaleComposables.showWaitingMessage(
                        (String) target, composer, changed1, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
