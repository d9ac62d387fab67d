/*
 * Captures one pass's dialog state, expense list and flags at construction, so a later restart
 * with any composer repeats the same call.
 */
package barcontent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import expense.ExpenseDialogState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.expenseDialogContent (kind 15) with the arguments of the pass it restarts. */
public final class StateRestart implements Function2<Composer, Integer, Unit> {
    private final ExpenseDialogState state;
    private final int changed;
    private final int kind;
    private final List<?> expenses;

    public StateRestart(ExpenseDialogState state, int changed, int kind, List<?> expenses) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
        this.expenses = expenses;
    }

    /**
     * The Integer passed in is ignored; the flags always come from the stored value.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set before updateChangedFlags: a pass made with changed 6 hands 7 to it.
        AppHelpers.expenseDialogContent(state, expenses, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
