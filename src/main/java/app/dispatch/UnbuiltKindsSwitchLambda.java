// Kinds of SwitchLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.navigation.PopBackStackAction;
import app.binding.adapters.ReceiptHelper;
import app.attendance2.AttendanceModel;
import app.inventory.ui.InventoryUiHelpers;
import app.fingerprint.FingerprintScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 24 and 28 of app.dispatch.SwitchLambda (built with 11 and 25 only): app.attendance2.AttendanceModel,
 * app.inventory.ui.InventoryUiHelpers and app.fingerprint.FingerprintScreenState exist nowhere.
 */
public final class UnbuiltKindsSwitchLambda {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int changedFlags;

    public UnbuiltKindsSwitchLambda(Object firstArg, int changedFlags, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 24: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                ReceiptHelper.ReceiptScreen((PopBackStackAction) firstArg, (AttendanceModel) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                InventoryUiHelpers.ScreenContent((Function0) firstArg, (FingerprintScreenState) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
