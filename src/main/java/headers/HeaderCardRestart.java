package headers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.bumptech.glide.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ComposeUtils.headerCard (kind 25) with the arguments of the pass it restarts. */
public final class HeaderCardRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final int changed;
    private final int kind;
    private final String label;

    public HeaderCardRestart(String title, int changed, int kind, String label) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.headerCard(title, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
