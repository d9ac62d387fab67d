/*
 * Captures the full argument list of SupplierFormContent.supplierFormLayout and replays that call
 * when Compose invokes it as a Function2. That list includes ten callbacks, the form state and its
 * result data. The Composer comes from the first argument; the second must be an Integer, and its
 * value is ignored. Two changed-flag words and the index are forwarded after the composer, in that
 * order.
 */
package app.supplier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.async.ResultState;

public final class ExtendedConfigInvoker implements Function2 {
    public final SupplierCreateState slot;
    public final ResultState data;
    public final Function1 onA;
    public final Function1 onB;
    public final Function1 onC;
    public final Function1 onD;
    public final Function1 onE;
    public final Function1 onF;
    public final Function1 onG;
    public final Function0 onH;
    public final Function0 onI;
    public final Function0 onJ;
    public final Integer limit;
    public final String label;
    public final boolean enabled;
    public final int flags;
    public final int extra;
    public final int index;

    /**
     * The constructor's argument order matches the order invoke passes the fields to
     * supplierFormLayout. onA to onG are the Function1 callbacks and onH to onJ are the Function0
     * ones, followed by limit, label and enabled.
     */
    public ExtendedConfigInvoker(SupplierCreateState slot, ResultState data, Function1 onA, Function1 onB, Function1 onC, Function1 onD, Function1 onE, Function1 onF, Function1 onG, Function0 onH, Function0 onI, Function0 onJ, Integer limit, String label, boolean enabled, int flags, int extra, int index) {
        this.slot = slot;
        this.data = data;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.onD = onD;
        this.onE = onE;
        this.onF = onF;
        this.onG = onG;
        this.onH = onH;
        this.onI = onI;
        this.onJ = onJ;
        this.limit = limit;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // There are two flag words. flags gets its lowest bit set before updateChangedFlags, while extra goes
        // through updateChangedFlags as is; for example, 0 and 0 go in as 1 and 0.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.extra);
        boolean enabled = this.enabled;
        // index is passed through untouched as the final argument, after both recomputed flag
        // words.
        int index = this.index;
        SupplierFormContent.supplierFormLayout(this.slot, this.data, this.onA, this.onB, this.onC, this.onD, this.onE, this.onF, this.onG, this.onH, this.onI, this.onJ, this.limit, this.label, enabled, composer, changedFlags, changedFlags1, index);
        return Unit.INSTANCE;
    }
}
