/*
 * Lets a Compose Composer call one of three composables through the Function2 interface, using a
 * stored Function0 and Function1. The tag picks the target: 0 is the serie inventory screen, 1 is
 * the submit dialog, and any other value is the input dialog. Each target gets the same two
 * callbacks in the same order. The second invoke argument must be an Integer, but its value is
 * ignored. Only the stored changed word, with bit 0 set, reaches the callee.
 */
package app.inventory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.inventory.compose.InventoryComposables;
import app.util2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackLambda implements Function2 {
    public final int tag;
    public final Function0 content;
    public final Function1 onAction;
    public final int changed;

    public CallbackLambda(Function0 content, Function1 onAction, int changed, int tag) {
        this.tag = tag;
        this.content = content;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.tag;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InventoryComposables.showSerieInventoryScreen(this.content, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InventoryComposables.showSubmitDialog(this.content, this.onAction, composer, changedFlags1);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppHelpers.InputDialog(this.content, this.onAction, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
