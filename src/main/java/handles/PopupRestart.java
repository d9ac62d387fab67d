package handles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import selection.HandlePositionProvider;

/** Re-runs AppHelpers.handlePopup (kind 7) with the arguments of the pass it restarts. */
public final class PopupRestart implements Function2<Composer, Integer, Unit> {
    private final HandlePositionProvider positionProvider;
    private final Alignment alignment;
    private final ComposableLambda content;
    private final int changed;
    private final int kind;

    public PopupRestart(HandlePositionProvider positionProvider, Alignment alignment, ComposableLambda content, int changed, int kind) {
        this.positionProvider = positionProvider;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppHelpers.handlePopup(positionProvider, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
