package gliderestarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.bumptech.glide.ComposeUtils;
import com.google.android.gms.maps.model.LatLng;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs ComposeUtils.zoneMap (kind 3) with the arguments of the pass it restarts. */
public final class ZoneMapRestart implements Function2<Composer, Integer, Unit> {
    private final List<?> areas;
    private final LatLng center;
    private final Function0<?> onZoneMapClick;
    private final int changed;
    private final int kind;

    public ZoneMapRestart(List<?> areas, LatLng center, Function0<?> onZoneMapClick, int changed, int kind) {
        this.areas = areas;
        this.center = center;
        this.onZoneMapClick = onZoneMapClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.zoneMap(areas, center, onZoneMapClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
