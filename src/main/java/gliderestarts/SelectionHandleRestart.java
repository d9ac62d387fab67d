/*
 * Holds the arguments of one selectionHandle call, for either the start or the end handle, and
 * replays them with the given Composer when the scope restarts.
 */
package gliderestarts;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import com.bumptech.glide.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ComposeUtils.selectionHandle with the arguments of the pass it restarts. */
public final class SelectionHandleRestart implements Function2<Composer, Integer, Unit> {
    /**
     * This is true for the start handle of the selection and false for the end handle.
     */
    private final boolean isStartHandle;
    private final ResolvedTextDirection direction;
    private final TextFieldSelectionManager manager;
    private final int changed;

    public SelectionHandleRestart(boolean isStartHandle, ResolvedTextDirection direction, TextFieldSelectionManager manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 of changed is set before updateChangedFlags converts it, so 2 becomes 3.
        ComposeUtils.selectionHandle(isStartHandle, direction, manager, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
