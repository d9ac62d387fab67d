package material;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.runtime.Composer;

/** material drawer state for code that passes the Composer itself. */
public final class Drawers {
    private Drawers() {
    }

    /** rememberDrawerState(DrawerValue.Closed) with material's default confirmStateChange. */
    public static DrawerState rememberClosed(Composer composer) {
        return DrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer, 6, 2);
    }
}
