/*
 * Captures everything one selectionHandle pass was called with, so the Compose runtime can repeat
 * that call when it recomposes the pass. Only the changed flags are altered on the way back in,
 * and the Integer argument the runtime passes is not read.
 */
package selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.selectionHandle with the arguments of the pass it restarts. */
public final class HandleRestart implements Function2<Composer, Integer, Unit> {
    private final HandlePositionProvider positionProvider;
    private final boolean isStartHandle;
    private final ResolvedTextDirection direction;
    private final boolean handlesCrossed;
    /**
     * Kept as the packed long that selectionHandle takes; it is never unpacked here.
     */
    private final long touchSize;
    private final Modifier pointerInput;
    private final int changed;

    public HandleRestart(HandlePositionProvider positionProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long touchSize, Modifier pointerInput, int changed) {
        this.positionProvider = positionProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.touchSize = touchSize;
        this.pointerInput = pointerInput;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit is set on the stored flags, and updateChangedFlags adjusts them before
        // selectionHandle runs again.
        AppHelpers.selectionHandle(positionProvider, isStartHandle, direction, handlesCrossed, touchSize, pointerInput, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
