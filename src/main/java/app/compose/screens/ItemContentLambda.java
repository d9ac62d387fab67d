/*
 * Re-invokes BoxModifiers.showSelectableItem with a captured modifier, selection flag and change
 * callback. It recomputes changed flags from the stored value on each call and passes the stored
 * defaults mask unchanged.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import data.store.BoxModifiers;

import modifier.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final boolean selected;
    public final Function1 onSelectedChange;
    public final int changed;
    public final int defaults;
    public ItemContentLambda(Modifier2 modifier2, boolean bl, Function1 function1, int n, int n2) {
        this.modifier = modifier2;
        this.selected = bl;
        this.onSelectedChange = function1;
        this.changed = n;
        this.defaults = n2;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // The lowest bit is set before updating, so changed 0 is handed to updateChangedFlags as
        // 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final int defaults = this.defaults;
        BoxModifiers.showSelectableItem(this.modifier, this.selected, this.onSelectedChange, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
