/*
 * Stores the arguments of one subtitleTopBar call, including its navigator and its actions
 * content, so that Compose can draw the bar again with the same values when its scope is
 * invalidated.
 */
package amountui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import app.navigation.PopBackStackAction;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Re-runs AppHelpers.subtitleTopBar with the arguments of the pass it restarts. */
public final class TopBarRestart implements Function2<Composer, Integer, Unit> {
    private final AnnotatedString title;
    private final String subtitle;
    private final PopBackStackAction navigator;
    /**
     * Kept as a raw Function3 and passed to subtitleTopBar unchanged.
     */
    private final Function3<?, ?, ?, ?> actions;
    private final float elevation;
    /**
     * The flags of the original call. Each restart sends them with the lowest bit set.
     */
    private final int changed;

    public TopBarRestart(AnnotatedString title, String subtitle, PopBackStackAction navigator, Function3<?, ?, ?, ?> actions, float elevation, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.navigator = navigator;
        this.actions = actions;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The same arguments are passed back in the same order, and updateChangedFlags adjusts the
        // flags. The Integer from the restart is not used.
        AppHelpers.subtitleTopBar(title, subtitle, navigator, actions, elevation, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
