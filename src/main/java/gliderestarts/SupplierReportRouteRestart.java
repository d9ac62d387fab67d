package gliderestarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.bumptech.glide.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs ComposeUtils.supplierReportRoute (kind 3) with the arguments of the pass it restarts. */
public final class SupplierReportRouteRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Function0<?> onBackPressed;

    public SupplierReportRouteRestart(int changed, int kind, Function0<?> onBackPressed) {
        this.changed = changed;
        this.kind = kind;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.supplierReportRoute(onBackPressed, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
