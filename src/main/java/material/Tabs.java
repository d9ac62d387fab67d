package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material TabRow for Kotlin code that passes the Composer itself: selected index, modifier,
 * background and content colours (packed), indicator, divider, tabs, then the Composer, changed and
 * the defaults mask (2 modifier, 16 indicator, 32 divider).
 */
public final class Tabs {
    private Tabs() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void tabRow(int selectedTabIndex, Modifier modifier, long backgroundColor, long contentColor, Function3 indicator,
            Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        TabRowBridge.show(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs, composer, changed,
                defaults);
    }
}
