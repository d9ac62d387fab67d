/*
 * Keeps the modifier, route and click handler of one ComposeUtils.routeCard pass so the call can
 * be replayed with a new Composer. The stored changed mask is forced with | 1 and passed through
 * updateChangedFlags.
 */
package routecards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.bumptech.glide.ComposeUtils;
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs ComposeUtils.routeCard (kind 23) with the arguments of the pass it restarts. */
public final class RouteCardRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Modifier modifier;
    private final RouteEntity route;
    private final Function1<?, ?> onRouteClick;

    public RouteCardRestart(int changed, int kind, Modifier modifier, RouteEntity route, Function1<?, ?> onRouteClick) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.route = route;
        this.onRouteClick = onRouteClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Argument order differs from the constructor: routeCard takes the modifier, the route and
        // the handler, then the composer and the flags.
        ComposeUtils.routeCard(modifier, route, onRouteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
