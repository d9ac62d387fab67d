/*
 * Holds the arguments of one locationTrackingScreen call so the composition can rerun that call
 * when its scope restarts. Each invoke passes the stored values with the Composer it is given, and
 * the Integer argument goes unused.
 */
package gliderestarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.delivery.ui.RoutesDeliveryState;
import com.bumptech.glide.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs ComposeUtils.locationTrackingScreen with the arguments of the pass it restarts. */
public final class LocationTrackingRestart implements Function2<Composer, Integer, Unit> {
    private final RoutesDeliveryState state;
    private final Function0<?> onStart;
    private final Function0<?> onClose;
    private final Function1<?, ?> onActivityAction;
    private final boolean locationRequired;
    private final Function0<?> onStopLocation;
    private final int changed;

    /**
     * All arguments are stored as given, and none is checked for null.
     */
    public LocationTrackingRestart(RoutesDeliveryState state, Function0<?> onStart, Function0<?> onClose, Function1<?, ?> onActivityAction,
            boolean locationRequired, Function0<?> onStopLocation, int changed) {
        this.state = state;
        this.onStart = onStart;
        this.onClose = onClose;
        this.onActivityAction = onActivityAction;
        this.locationRequired = locationRequired;
        this.onStopLocation = onStopLocation;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set before updateChangedFlags converts the flags, so a stored changed of 4 is
        // passed in as 5.
        ComposeUtils.locationTrackingScreen(state, onStart, onClose, onActivityAction, locationRequired, onStopLocation, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
