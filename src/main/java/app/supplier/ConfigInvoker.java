/*
 * Holds every argument of SupplierFormContent.documentSection and replays that call when Compose
 * invokes it as a Function2 with a Composer and an Integer. Only flags is adjusted: bit 0 is set
 * before updateChangedFlags. extra is passed through unchanged as the last argument. The Integer
 * argument is unboxed and discarded, so it must be a non-null Integer.
 */
package app.supplier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigInvoker implements Function2 {
    public final androidx.compose.ui.Modifier style;
    public final Function1 onValueChange;
    public final Function1 onDone;
    public final Integer limit;
    public final String label;
    public final boolean enabled;
    public final SupplierCreateState slot;
    public final int flags;
    public final int extra;

    public ConfigInvoker(androidx.compose.ui.Modifier style, Function1 onValueChange, Function1 onDone, Integer limit, String label, boolean enabled, SupplierCreateState slot, int flags, int extra) {
        this.style = style;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.limit = limit;
        this.label = label;
        this.enabled = enabled;
        this.slot = slot;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The captured form state goes in unchanged as the seventh argument, just ahead of the
        // composer and the two int words.
        SupplierCreateState printerConnection = this.slot;
        int i = this.extra;
        SupplierFormContent.documentSection(this.style, this.onValueChange, this.onDone, this.limit, this.label, this.enabled, printerConnection, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
