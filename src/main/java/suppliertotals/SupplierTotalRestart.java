package suppliertotals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.bumptech.glide.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ComposeUtils.supplierTotalCard with the modifier the pass it restarts chose. */
public final class SupplierTotalRestart implements Function2<Composer, Integer, Unit> {
    private final String total;
    private final String supplierName;
    private final Modifier modifier;
    private final int changed;

    public SupplierTotalRestart(String total, String supplierName, Modifier modifier, int changed) {
        this.total = total;
        this.supplierName = supplierName;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.supplierTotalCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, total, supplierName, modifier);
        return Unit.INSTANCE;
    }
}
