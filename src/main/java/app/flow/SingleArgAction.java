/*
 * Zero-argument function that calls the stored one-argument action with the captured snapshot
 * state list and returns Unit. All four kind branches make the same call, so the kind does not
 * change the result.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SingleArgAction implements Function0 {

    public final int kind;
    public final Function1 action;
    public final SnapshotStateList argument;

    public SingleArgAction(Function1 action, SnapshotStateList argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke(argument);
                return Unit.INSTANCE;
            case 1:
                action.invoke(argument);
                return Unit.INSTANCE;
            case 2:
                action.invoke(argument);
                return Unit.INSTANCE;
            default:
                action.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
