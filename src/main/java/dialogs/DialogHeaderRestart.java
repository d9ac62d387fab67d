/*
 * Restarts a composition pass of AppHelpers.closableDialogHeader, calling it again with the title
 * and close callback that the pass had.
 */
package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.closableDialogHeader with the arguments of the pass it restarts. */
public final class DialogHeaderRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0<?> onClosePressed;
    /**
     * Changed flags of the pass being restarted.
     */
    private final int changed;
    private final int kind;

    public DialogHeaderRestart(String title, Function0<?> onClosePressed, int changed, int kind) {
        this.title = title;
        this.onClosePressed = onClosePressed;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 sets the lowest changed bit before updateChangedFlags recomputes the flags; the
        // Integer argument is not read.
        AppHelpers.closableDialogHeader(title, onClosePressed, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
