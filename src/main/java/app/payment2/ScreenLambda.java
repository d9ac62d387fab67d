/*
 * Composable lambda that renders one of two screens with a stored action and index. Kind 0 calls
 * InventoryUiHelper.ConnectedScreen, and any other kind calls UiComposables.ActionScreen. The
 * incoming change value is ignored; only the stored flags are used.
 */
package app.payment2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.navigation2.UiComposables;

import inventory.InventoryUiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int index;
    public final int flags;

    public ScreenLambda(Function0 action, int index, int flags, int kind) {
        this.kind = kind;
        this.action = action;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // kind selects which screen is rendered
        switch (kind) {
            case 0: {
                // ORing with 1 sets the lowest bit of the stored flags, so 4 becomes 5, before
                // updateChangedFlags converts them for the callee.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InventoryUiHelper.ConnectedScreen(this.action, this.index, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComposables.ActionScreen(this.action, this.index, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
