/*
 * Captures the arguments of one ItemPriceDetails call, so the composable can be run again later
 * with a given Composer, the same values and the captured changed flags.
 */
package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.repository.CartType;

import dialog.StockViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentUpdateLambda implements Function2 {
    public final boolean enabled;
    public final CartType state;
    public final float size;
    public final String label;
    public final StockViewModel style;
    public final float weight;
    /**
     * Changed-flags mask from the original call, with bit 0 added on every re-run.
     */
    public final int changedFlags;

    public ContentUpdateLambda(boolean enabled, CartType state, float size, String label, StockViewModel style, float weight, int changedFlags) {
        this.enabled = enabled;
        this.state = state;
        this.size = size;
        this.label = label;
        this.style = style;
        this.weight = weight;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument on the line above is cast but its value is ignored. ORing in 1
        // makes the low two bits 1 or 3, never 2, which is the value the skip checks in this code
        // treat as skippable. For example, 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ItemFormComposables.ItemPriceDetails(enabled, state, size, label, style, weight, composer, changed);
        return Unit.INSTANCE;
    }
}
