/*
 * Holds the arguments of one handleIcon pass so the Compose runtime can call that pass again with
 * the same modifier, visibility check and side when it recomposes it.
 */
package selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.handleIcon with the arguments of the pass it restarts. */
public final class HandleIconRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0<?> iconVisible;
    private final boolean isLeft;
    private final int changed;

    public HandleIconRestart(Modifier modifier, Function0<?> iconVisible, boolean isLeft, int changed) {
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets the lowest bit of the stored flags and lets updateChangedFlags adjust them before
        // the call. The Integer argument is not read.
        AppHelpers.handleIcon(modifier, iconVisible, isLeft, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
