/*
 * Adapts one of two screen composables to the Function2 shape that Compose uses for restartable
 * content: invoke takes the Composer and an Integer, then forwards the three stored Function0
 * callbacks and a recomputed changed-flag word. The tag fixed at construction picks the target.
 * Tag 0 goes to the daily inventory screen, and every other tag goes to the product screen. The
 * Integer argument is unboxed but its value is not used, so a null or non-Integer second argument
 * throws.
 */
package app.inventory.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.customer.compose.ProductScreensKt;
import app.inventory.compose.InventoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int tag;
    public final Function0 content;
    public final Function0 leading;
    public final Function0 trailing;
    public final int changed;

    public ActionLambda(Function0 content, Function0 leading, Function0 trailing, int changed, int tag) {
        this.tag = tag;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.tag;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set before updateChangedFlags, so the word passed on always has that
                // bit; for example, changed = 0 goes in as 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InventoryComposables.showDailyInventoryScreen(this.content, this.leading, this.trailing, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductScreensKt.showProductScreen(this.content, this.leading, this.trailing, composer, changedFlags1);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductScreensKt.showProductScreen(this.content, this.leading, this.trailing, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
