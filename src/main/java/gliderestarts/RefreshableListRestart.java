/*
 * Holds the arguments of one refreshableList call and replays them with the Composer passed to
 * invoke when the composition restarts that scope.
 */
package gliderestarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.bumptech.glide.ComposeUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs ComposeUtils.refreshableList (kind 16) with the arguments of the pass it restarts. */
public final class RefreshableListRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final List<?> items;
    private final Function0<?> onRefresh;
    private final Function1<?, ?> onItemClick;
    private final int changed;
    private final int kind;

    /**
     * The items list is kept by reference, so the rerun uses that same list object.
     */
    public RefreshableListRestart(Modifier modifier, List<?> items, Function0<?> onRefresh, Function1<?, ?> onItemClick, int changed, int kind) {
        this.modifier = modifier;
        this.items = items;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored changed gets bit 0 set before updateChangedFlags converts it, so 6 becomes 7.
        ComposeUtils.refreshableList(modifier, items, onRefresh, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
