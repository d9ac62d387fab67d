/*
 * Restarts a composition pass of AppHelpers.createExpenseContent: the fields keep the pass's
 * arguments, and invoke calls it again on the Composer it receives.
 */
package creation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.createExpenseContent (kind 3) with the arguments of the pass it restarts. */
public final class CreateExpenseRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Changed flags of the pass being restarted.
     */
    private final int changed;
    private final int kind;
    private final Function1<?, ?> onCreate;

    public CreateExpenseRestart(int changed, int kind, Function1<?, ?> onCreate) {
        this.changed = changed;
        this.kind = kind;
        this.onCreate = onCreate;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 sets the lowest changed bit before updateChangedFlags recomputes the flags; the
        // Integer argument is not read.
        AppHelpers.createExpenseContent(onCreate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
