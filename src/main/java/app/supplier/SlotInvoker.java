/*
 * Replays a call to SupplierFormContent.supplierInfoSection from the arguments captured at
 * construction, wherever Compose expects a Function2 that takes a Composer and an Integer. The
 * five Function1 callbacks, the LookupResult and the form state pass through unchanged. Only flags
 * is adjusted, with bit 0 set before updateChangedFlags; extra is passed as is.
 */
package app.supplier;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotInvoker implements Function2 {
    public final Modifier style;
    public final Function1 onA;
    public final Function1 onB;
    public final Function1 onC;
    public final Function1 onD;
    public final Function1 onE;
    public final LookupResult sub;
    public final SupplierCreateState slot;
    public final int flags;
    public final int extra;

    public SlotInvoker(Modifier style, Function1 onA, Function1 onB, Function1 onC, Function1 onD, Function1 onE, LookupResult sub, SupplierCreateState slot, int flags, int extra) {
        this.style = style;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.onD = onD;
        this.onE = onE;
        this.sub = sub;
        this.slot = slot;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SupplierCreateState printerConnection = this.slot;
        int i = this.extra;
        // The composer sits between the captured state and the two int words, matching the
        // parameter order of supplierInfoSection.
        SupplierFormContent.supplierInfoSection(this.style, this.onA, this.onB, this.onC, this.onD, this.onE, this.sub, printerConnection, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
