package app.payment2;

import Z.e_2;
import Z.q_2;

import app.navigation2.UiComposables;

import inventory.InventoryUiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of two screens with the captured action and index. Kind 0 selects the connected
 * screen, and every other value, including unlisted ones, falls to the action screen.
 */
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
        q_2 composer = (q_2) composerValue;
        // kind selects which screen is rendered
        switch (kind) {
            case 0: {
                int changed = e_2.L(this.flags | 1);
                InventoryUiHelper.ConnectedScreen(this.action, this.index, composer, changed);
                return Unit.a;
            }
            default: {
                int changed = e_2.L(this.flags | 1);
                UiComposables.ActionScreen(this.action, this.index, composer, changed);
                return Unit.a;
            }
        }
    }
}
