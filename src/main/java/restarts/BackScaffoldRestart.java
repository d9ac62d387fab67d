/*
 * Keeps the arguments of one AppHelpers.backScaffold pass so Compose can run that call again as a
 * restart block with a new Composer. The stored changed mask gets its lowest bit set and goes
 * through updateChangedFlags. The defaults mask is passed on unchanged.
 */
package restarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Re-runs AppHelpers.backScaffold with the arguments of the pass it restarts. */
public final class BackScaffoldRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0<?> onBackPressed;
    private final androidx.compose.material.ScaffoldState scaffoldState;
    private final Function3<?, ?, ?, ?> actions;
    private final ComposableLambda content;
    /**
     * The masks of the pass being restarted. defaults tells backScaffold which parameters took
     * their default values.
     */
    private final int changed;
    private final int defaults;

    public BackScaffoldRestart(String title, Function0<?> onBackPressed, androidx.compose.material.ScaffoldState scaffoldState, Function3<?, ?, ?, ?> actions, ComposableLambda content, int changed, int defaults) {
        this.title = title;
        this.onBackPressed = onBackPressed;
        this.scaffoldState = scaffoldState;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The | 1 marks the replayed call as forced, so it runs its body instead of skipping.
        // updateChangedFlags adapts the stored flags for the new pass.
        AppHelpers.backScaffold(title, onBackPressed, scaffoldState, actions, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
