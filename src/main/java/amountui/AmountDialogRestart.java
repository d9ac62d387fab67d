/*
 * Holds the arguments of one amountDialog call so that Compose can run the dialog again with them
 * when its scope is invalidated.
 */
package amountui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import expense.AmountSubmitHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.amountDialog with the arguments of the pass it restarts. */
public final class AmountDialogRestart implements Function2<Composer, Integer, Unit> {
    private final int type;
    private final String title;
    private final String amount;
    private final AmountSubmitHandler handler;
    /**
     * The changed flags of the original call, reused on every restart.
     */
    private final int changed;

    public AmountDialogRestart(int type, String title, String amount, AmountSubmitHandler handler, int changed) {
        this.type = type;
        this.title = title;
        this.amount = amount;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit is set to force the re-run, and updateChangedFlags adjusts the other
        // flags. The Integer argument is not used.
        AppHelpers.amountDialog(type, title, amount, handler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
