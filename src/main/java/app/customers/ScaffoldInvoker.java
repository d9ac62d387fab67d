/*
 * Function2 that stores the eleven arguments of InventoryComposables.showCategoriesScreen plus
 * three int flag words. On each invoke it calls that composable again with the given composer and
 * returns Unit.INSTANCE. Every field is final, so each invocation replays the same values; only
 * the composer varies between calls, and the second invoke argument is ignored.
 */
package app.customers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material.ScaffoldState;
import app.inventory.compose.InventoryComposables;
import app.model.NodeBase;
import app.onboarding2.ContentState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldInvoker implements Function2 {

    public final ContentState category;
    public final Function0 onAction;
    public final ScaffoldState dialogState;
    public final boolean enabled;
    public final boolean visible;
    public final NodeBase coroutineScope;
    public final Function0 onCancel;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final List items;
    public final boolean selected;
    /**
     * flags, changed and changedFlags feed, in this order, the last three int parameters of
     * showCategoriesScreen.
     */
    public final int flags;
    public final int changed;
    public final int changedFlags;

    public ScaffoldInvoker(
            ContentState category,
            Function0 onAction,
            ScaffoldState dialogState,
            boolean enabled,
            boolean visible,
            NodeBase coroutineScope,
            Function0 onCancel,
            Function1 onValueChange,
            Function1 onFocusChange,
            List items,
            boolean selected,
            int flags,
            int changed,
            int changedFlags) {
        this.category = category;
        this.onAction = onAction;
        this.dialogState = dialogState;
        this.enabled = enabled;
        this.visible = visible;
        this.coroutineScope = coroutineScope;
        this.onCancel = onCancel;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.items = items;
        this.selected = selected;
        this.flags = flags;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intSys) {
        // flags gets bit 0 set before updateChangedFlags, changed goes through updateChangedFlags unchanged, and
        // changedFlags is passed raw. Keep this split when parameters are added.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Example: a captured flags of 0 reaches updateChangedFlags as 1, while a changed of 0
        // reaches it as 0.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(changed);
        int i3 = this.changedFlags;
        // Argument order must match showCategoriesScreen exactly; a composer that is not a Composer
        // throws ClassCastException.
        InventoryComposables.showCategoriesScreen(
                category,
                onAction,
                dialogState,
                enabled,
                visible,
                coroutineScope,
                onCancel,
                onValueChange,
                onFocusChange,
                items,
                selected,
                (Composer) composer,
                i,
                i2,
                i3
        );
        return Unit.INSTANCE;
    }
}
