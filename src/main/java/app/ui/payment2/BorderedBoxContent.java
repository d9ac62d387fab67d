/*
 * Compose callback that re-invokes PricingComposables.BorderedBox with the width, height, border
 * width and payment UI state captured at construction. It recomputes the changed flags on every
 * run.
 */
package app.ui.payment2;

import app.maps.PricingComposables;
import app.sales3.PaymentUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BorderedBoxContent implements Function2 {

    public final float width;

    public final float height;

    public final float borderWidth;

    public final PaymentUiState paymentUiState;

    public final int changedFlags;

    public BorderedBoxContent(float width, float height, float borderWidth, PaymentUiState paymentUiState, int changedFlags) {
        this.width = width;
        this.height = height;
        this.borderWidth = borderWidth;
        this.paymentUiState = paymentUiState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed but never used. Only the stored changedFlags, with
        // the lowest bit (value 1) ORed in and passed through updateChangedFlags, reach
        // BorderedBox.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PricingComposables.BorderedBox(this.width, this.height, this.borderWidth, this.paymentUiState, composer, flags);
        return Unit.INSTANCE;
    }
}
