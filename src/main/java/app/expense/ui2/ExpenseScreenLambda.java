/*
 * Builds the body of the fixed-costs screen as a Function2 over a Composer. Unless Compose allows
 * skipping, it creates two keyed composable lambdas and passes them, with the title, onBack and
 * the ScaffoldState, to AppHelpers.TopBarWithBack. The first lambda, a ComposeContentLambda in
 * mode 6, gets only onAdd and expenseState. The second, a PriceListContentLambda, receives every
 * other captured value except onBack and topBar.
 */
package app.expense.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import lambdas.ComposableLambdas;

import app.compose.dealforms.ComposeContentLambda;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;
import app.expense.FixedCostState;
import app.model.NodeBase;
import app.util2.AppHelpers;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpenseScreenLambda implements Function2 {
    public final Function0 onBack;
    /**
     * Holds the ScaffoldState handed straight to TopBarWithBack, not to either content lambda.
     */
    public final ScaffoldState topBar;
    public final Function0 onAdd;
    public final FixedCostState expenseState;
    public final CoroutineScope navigator;
    public final Function1 onSelect;
    public final ModalBottomSheetState theme;
    public final NodeBase listState;
    public final Function2 content;
    public final Function1 onDelete;
    public final Function0 onRefresh;
    public final NodeBase formState;
    public final Function0 onDismiss;
    public final Context context;
    public final Function1 onEdit;
    public final MutableState visibleState;

    public ExpenseScreenLambda(Function0 onBack, ScaffoldState topBar, Function0 onAdd, FixedCostState expenseState,
            CoroutineScope navigator, Function1 onSelect, ModalBottomSheetState theme, NodeBase listState, Function2 content,
            Function1 onDelete, Function0 onRefresh, NodeBase formState, Function0 onDismiss, Context context,
            Function1 onEdit, MutableState visibleState) {
        this.onBack = onBack;
        this.topBar = topBar;
        this.onAdd = onAdd;
        this.expenseState = expenseState;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.theme = theme;
        this.listState = listState;
        this.content = content;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.formState = formState;
        this.onDismiss = onDismiss;
        this.context = context;
        this.onEdit = onEdit;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer $composer = (Composer) a;
        // The group is skipped only when the low two bits of the changed mask equal 2 and the
        // composer reports it may skip; otherwise both lambdas are rebuilt and the bar is drawn.
        if ((((Number) b).intValue() & 3) != 2 || !$composer.getSkipping()) {
            // The integer keys are fixed constants and differ between the two calls, so each
            // lambda keeps its own identity in the composer.
            ComposableLambda contentLambda = ComposableLambdas.composableLambda(
                    -1981644932, new ComposeContentLambda(6, onAdd, expenseState), $composer);

            ComposableLambda contentLambda2 = ComposableLambdas.composableLambda(
                    -988722792, new PriceListContentLambda(
                            navigator, theme, visibleState, context, listState, formState, onRefresh,
                            onDismiss, onSelect, onDelete, onEdit, content),
                    $composer);
            AppHelpers.TopBarWithBack(
                    "Gastos Fijos", onBack, topBar, contentLambda, contentLambda2, $composer,
                    27654, 0);
        } else {
            // Skipping the whole group keeps the previously emitted bar and lambdas untouched.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
