/*
 * Restarts a composition pass of AppHelpers.globalDiscountDialog with the price, discount percent
 * and submit callback it holds.
 */
package discountdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.globalDiscountDialog with the arguments of the pass it restarts. */
public final class DiscountDialogRestart implements Function2<Composer, Integer, Unit> {
    private final float price;
    /**
     * The discount percent the dialog was opened with, passed back unchanged on every restart.
     */
    private final float discountPercent;
    private final Function2<?, ?, ?> submit;
    private final int changed;

    public DiscountDialogRestart(float price, float discountPercent, Function2<?, ?, ?> submit, int changed) {
        this.price = price;
        this.discountPercent = discountPercent;
        this.submit = submit;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 sets the lowest changed bit before updateChangedFlags recomputes the flags; the
        // Integer argument is not read.
        AppHelpers.globalDiscountDialog(price, discountPercent, submit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
