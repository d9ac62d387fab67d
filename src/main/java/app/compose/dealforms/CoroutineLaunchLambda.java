/*
 * Starts a coroutine on the captured scope when invoked, choosing its body by $id and handing
 * every body the captured ModalBottomSheetState. invoke returns Unit right after the launch call
 * and does not wait for the coroutine. Ids 0 to 8 are handled explicitly, and any other value
 * falls through to WaitLambda.
 */
package app.compose.dealforms;

import coroutines.CoroutineLauncher;

import androidx.compose.material.ModalBottomSheetState;
import kotlinx.coroutines.CoroutineScope;

import app.category.SheetStateLambda;
import app.productsearch.ClearSuspendLambda;
import app.returns.DelayedSyncEffect;
import app.expense.ui2.RefreshLambda;
import app.customers.DelayedFetchLambda;
import app.printer.ui.PrinterStepThreeCoroutine;
import app.printer.ui.PrinterStepTwoCoroutine;
import app.orders.filter.SyncDataSuspend;
import app.ui.payment2.WaitLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class CoroutineLaunchLambda implements Function0 {
    public final /* synthetic */ int $id;
    public final /* synthetic */ CoroutineScope scope;
    /**
     * Passed into every coroutine body. Most bodies also take a null second argument, while
     * SheetStateLambda and WaitLambda take the state alone.
     */
    public final /* synthetic */ ModalBottomSheetState state;

    public /* synthetic */ CoroutineLaunchLambda(int i, CoroutineScope coroutineScope, ModalBottomSheetState state) {
        this.$id = i;
        this.scope = coroutineScope;
        this.state = state;
    }

    public final Object invoke() {
        // $id selects which coroutine is launched on the scope.
        switch (this.$id) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                // Every branch passes the same two nulls and trailing 3 to
                // CoroutineLauncher.launch; only the body differs.
                CoroutineLauncher.launch(coroutineScope, null, null, new RequirementAdapter(this.state, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineLauncher.launch(this.scope, null, null, new PrinterStepTwoCoroutine(this.state, null), 3);
                return Unit.INSTANCE;
            case 2:
                CoroutineLauncher.launch(this.scope, null, null, new PrinterStepThreeCoroutine(this.state, null), 3);
                return Unit.INSTANCE;
            case 3:
                CoroutineLauncher.launch(this.scope, null, null, new RefreshLambda(this.state, null), 3);
                return Unit.INSTANCE;
            case 4:
                CoroutineLauncher.launch(this.scope, null, null, new ClearSuspendLambda(this.state, null), 3);
                return Unit.INSTANCE;
            case 5:
                CoroutineLauncher.launch(this.scope, null, null, new SyncDataSuspend(this.state, null), 3);
                return Unit.INSTANCE;
            case 6:
                CoroutineLauncher.launch(this.scope, null, null, new DelayedSyncEffect(this.state, null), 3);
                return Unit.INSTANCE;
            case 7:
                CoroutineLauncher.launch(this.scope, null, null, new SheetStateLambda(this.state), 3);
                return Unit.INSTANCE;
            case 8:
                CoroutineLauncher.launch(this.scope, null, null, new DelayedFetchLambda(this.state, null), 3);
                return Unit.INSTANCE;
            default:
                // Any $id outside 0 to 8, including negative values, launches WaitLambda.
                CoroutineLauncher.launch(this.scope, null, null, new WaitLambda(this.state), 3);
                return Unit.INSTANCE;
        }
    }
}
