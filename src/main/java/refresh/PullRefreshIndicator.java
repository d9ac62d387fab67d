/*
 * Forwards one indicator call, with the caller's Composer and changed flags, to
 * PullRefreshBridge.indicator, which turns zero colours into theme colours.
 */
package refresh;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material's PullRefreshIndicator for code that passes the Composer itself; colours packed, 0 = default. */
public final class PullRefreshIndicator {
    private PullRefreshIndicator() {
    }

    public static void show(boolean refreshing, PullRefreshState state, Modifier modifier, long backgroundColor, long contentColor,
            boolean scale, Composer composer, int changed) {
        PullRefreshBridge.indicator(refreshing, state, modifier, backgroundColor, contentColor, scale, composer, changed);
    }
}
