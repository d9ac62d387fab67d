/*
 * The composition calls this restart block to redraw one of two AppHelpers composables with the
 * values captured when the block was built. Each constructor fills only the fields its composable
 * needs and leaves the rest null. So the kind must match the constructor used: a block built for
 * the title bar with kind 13 would hand null expenses to the list.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import expense.ExpenseSelectionHandler;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart blocks of the AppHelpers screens; kind 27 re-runs titleTopBar, kind 13 selectExpenseContent. */
public final class FlowLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The title-bar fields are null when the block is built for the expense list.
     */
    private final Function2<?, ?, ?> title;
    private final Function2<?, ?, ?> navigationIcon;
    private final Function3<?, ?, ?, ?> actions;
    /**
     * The expense-list fields are null when the block is built for the title bar.
     */
    private final List<?> expenses;
    private final ExpenseSelectionHandler selectionHandler;
    private final Function1<?, ?> onItemAction;
    /**
     * These are the changed flags of the call being restarted.
     */
    private final int changed;
    private final int kind;

    public FlowLambda(Function2<?, ?, ?> title, Function2<?, ?, ?> navigationIcon, Function3<?, ?, ?, ?> actions, int changed, int kind) {
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expenses = null;
        this.selectionHandler = null;
        this.onItemAction = null;
        this.changed = changed;
        this.kind = kind;
    }

    public FlowLambda(int changed, int kind, List<?> expenses, ExpenseSelectionHandler selectionHandler, Function1<?, ?> onItemAction) {
        this.title = null;
        this.navigationIcon = null;
        this.actions = null;
        this.expenses = expenses;
        this.selectionHandler = selectionHandler;
        this.onItemAction = onItemAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the low bit forces the callee to recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Kind 13 redraws the expense list, and any other kind, such as 27, redraws the title bar.
        if (kind == 13) {
            AppHelpers.selectExpenseContent(expenses, selectionHandler, onItemAction, composer, flags);
        } else {
            AppHelpers.titleTopBar(title, navigationIcon, actions, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
