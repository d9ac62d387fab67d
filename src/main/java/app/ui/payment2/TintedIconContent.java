/*
 * Compose callback that replays one PaymentTypeComposables.TintedIcon call with the captured tint,
 * icon resource id and click callback, recomputing the changed flags from the stored value on each
 * run.
 */
package app.ui.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TintedIconContent implements Function2 {

    public final long tint;

    public final int iconRes;

    public final Function1 onClick;

    public final int changedFlags;

    public TintedIconContent(long tint, int iconRes, Function1 onClick, int changedFlags) {
        this.tint = tint;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed but ignored. Only the stored flags, with the
        // lowest bit ORed in and passed through updateChangedFlags, reach TintedIcon.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PaymentTypeComposables.TintedIcon(this.tint, this.iconRes, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
