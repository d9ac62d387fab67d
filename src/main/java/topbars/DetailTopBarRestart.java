/*
 * Restart lambda of a recompose scope: it captures every argument of one AppHelpers.detailTopBar
 * call and, each time Compose invokes it with a Composer, repeats that call with the same values.
 * Before the call, bit 1 is set on the saved changed mask and passed through updateChangedFlags,
 * which forces the restarted pass to recompose instead of skipping.
 */
package topbars;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Re-runs AppHelpers.detailTopBar with the arguments of the pass it restarts. */
public final class DetailTopBarRestart implements Function2<Composer, Integer, Unit> {
    /**
     * All captured fields are final, so every restart replays exactly the arguments of the pass
     * that created this object.
     */
    private final String title;
    private final String subtitle;
    private final Function0<?> onBackPressed;
    private final Function3<?, ?, ?, ?> actions;
    private final float elevation;
    private final boolean titleFlag;
    private final int changed;
    private final int defaults;

    public DetailTopBarRestart(String title, String subtitle, Function0<?> onBackPressed, Function3<?, ?, ?, ?> actions, float elevation, boolean titleFlag, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBackPressed = onBackPressed;
        this.actions = actions;
        this.elevation = elevation;
        this.titleFlag = titleFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer the runtime passes is ignored; only the saved changed mask counts, and
        // defaults passes as is so parameters left at their default stay defaulted.
        AppHelpers.detailTopBar(title, subtitle, onBackPressed, actions, elevation, titleFlag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
