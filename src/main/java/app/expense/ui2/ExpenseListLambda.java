/*
 * Stores the twelve values ExpenseScreens.ExpensesContent takes plus its two flag masks, and
 * replays that call whenever invoked with a Composer, ignoring the second argument. Nothing here
 * reads or changes the captured values; it only forwards them, so what the list shows and does
 * comes from ExpensesContent.
 */
package app.expense.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material.ScaffoldState;
import app.expense.FixedCostState;
import app.model.NodeBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpenseListLambda implements Function2 {
    public final FixedCostState listViewState;
    public final NodeBase listState;
    public final NodeBase itemState;
    public final Function0 onAdd;
    public final Function0 onBack;
    public final Function2 topBar;
    public final Function0 onRefresh;
    public final Function0 onClose;
    public final ScaffoldState theme;
    public final FunctionWrapper navigator;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final int changed;
    public final int defaultFlags;

    public ExpenseListLambda(FixedCostState listViewState, NodeBase listState, NodeBase itemState, Function0 onAdd,
            Function0 onBack, Function2 topBar, Function0 onRefresh, Function0 onClose, ScaffoldState theme,
            FunctionWrapper navigator, Function1 onEdit, Function1 onDelete, int changed, int defaultFlags) {
        this.listViewState = listViewState;
        this.listState = listState;
        this.itemState = itemState;
        this.onAdd = onAdd;
        this.onBack = onBack;
        this.topBar = topBar;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.theme = theme;
        this.navigator = navigator;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer $composer = (Composer) a;
        // The changed mask gets its lowest bit set before updateChangedFlags normalizes it; unlike
        // ExpenseFormLambda, defaultFlags is also passed through updateChangedFlags here.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Values go in by position, and four of them are Function0, so reordering onAdd, onBack,
        // onRefresh or onClose in the constructor would still compile but hand each callback to
        // the wrong slot of ExpensesContent.
        ExpenseScreens.ExpensesContent(
                listViewState, listState, itemState, onAdd, onBack, topBar, onRefresh, onClose, theme,
                navigator, onEdit, onDelete, $composer, $changed,
                RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
        return Unit.INSTANCE;
    }
}
