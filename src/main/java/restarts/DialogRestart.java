/*
 * Keeps the dismiss and submit callbacks of one AppHelpers.inputDialog pass and replays that call
 * with the Composer the restart supplies.
 */
package restarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.inputDialog with the arguments of the pass it restarts. */
public final class DialogRestart implements Function2<Composer, Integer, Unit> {
    private final Function0<?> onDismissRequest;
    private final Function1<?, ?> onSubmit;
    private final int changed;
    private final int kind;

    public DialogRestart(Function0<?> onDismissRequest, Function1<?, ?> onSubmit, int changed, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the two callbacks and the forced changed mask are passed. inputDialog takes no
        // defaults mask here.
        AppHelpers.inputDialog(onDismissRequest, onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
