/*
 * Restarts PricingComposables.HorizontalDivider when $id is 0, or InventoryComposables.LoadingBox
 * for any other $id, with the captured Modifier. $changed gets its low bit set before
 * updateChangedFlags, and $default is forwarded untouched.
 */
package app.compose.dealforms;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.inventory.compose.InventoryComposables;
import app.maps.PricingComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableIntLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $default;
    public final /* synthetic */ int $id;
    public final /* synthetic */ androidx.compose.ui.Modifier $modifier;

    public /* synthetic */ ComposableIntLambda(androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
        this.$id = i3;
        this.$modifier = modifier;
        this.$changed = i;
        this.$default = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.$changed;
        int i2 = this.$default;
        switch (id) {
            case 0:
                // For example, $changed 0 becomes 1 before updateChangedFlags.
                PricingComposables.HorizontalDivider(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            default:
                InventoryComposables.LoadingBox(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
        }
    }
}
