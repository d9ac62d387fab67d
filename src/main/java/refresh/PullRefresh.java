package refresh;

import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material's pull-to-refresh for code that passes the Composer itself, and the state's own pull and
 * release handlers (members Kotlin code outside material may not call).
 */
public final class PullRefresh {
    private PullRefresh() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PullRefreshState rememberState(boolean refreshing, Function0 onRefresh, Composer composer, int changed) {
        return PullRefreshBridge.rememberState(refreshing, onRefresh, composer, changed);
    }

    /** state.onPull: consumes the pull delta and returns the part it used. */
    public static Function1<Float, Float> onPull(PullRefreshState state) {
        return delta -> state.onPull$material_release(delta);
    }

    /** state.onRelease: settles the indicator (refreshing when past the threshold) and returns the velocity used. */
    public static Function2<Float, Continuation<? super Float>, Object> onRelease(PullRefreshState state) {
        return (velocity, continuation) -> state.onRelease$material_release(velocity);
    }

    /** Modifier.pullRefresh with the given pull and release handlers. */
    public static Modifier pullRefresh(Modifier modifier, Function1<Float, Float> onPull,
            Function2<Float, Continuation<? super Float>, Object> onRelease, boolean enabled) {
        return PullRefreshKt.pullRefresh(modifier, onPull, onRelease, enabled);
    }
}
