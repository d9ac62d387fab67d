/*
 * Replays PriceComposablesKt.QuantityLabel with a captured label, price and placeholder, using the
 * composer passed to invoke.
 */
package app.pricing4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceFieldContent implements Function2 {
    public final String label;
    public final float price;
    public final String placeholder;
    public final int changed;

    public PriceFieldContent(float price, int changed, String label, String placeholder) {
        this.label = label;
        this.price = price;
        this.placeholder = placeholder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, and the result
        // becomes the flags argument for QuantityLabel.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PriceComposablesKt.QuantityLabel(this.label, this.price, this.placeholder, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
