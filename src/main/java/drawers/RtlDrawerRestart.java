/*
 * Captures one call of ComposeUtils.rtlDrawer (drawer width, drawer state, both content lambdas
 * and the change flags) and repeats it when invoked with a new Composer. The same DrawerState
 * instance is handed back, so whatever state it holds carries over into the rerun.
 */
package drawers;

import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import com.bumptech.glide.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ComposeUtils.rtlDrawer with the arguments of the pass it restarts. */
public final class RtlDrawerRestart implements Function2<Composer, Integer, Unit> {
    private final float drawerWidth;
    private final DrawerState drawerState;
    private final ComposableLambda drawerContent;
    private final ComposableLambda content;
    private final int changed;

    public RtlDrawerRestart(float drawerWidth, DrawerState drawerState, ComposableLambda drawerContent, ComposableLambda content, int changed) {
        this.drawerWidth = drawerWidth;
        this.drawerState = drawerState;
        this.drawerContent = drawerContent;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the captured flags before updateChangedFlags, so 6 becomes 7. The
        // Integer argument is not used.
        ComposeUtils.rtlDrawer(drawerWidth, drawerState, drawerContent, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
