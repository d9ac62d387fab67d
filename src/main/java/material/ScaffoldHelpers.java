package material;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material Scaffold and rememberScaffoldState for the screens that pass the Composer themselves.
 * scaffold takes Scaffold's 18 arguments, then the Composer, the two changed words and the defaults
 * mask, as the Compose compiler lays them out.
 */
public final class ScaffoldHelpers {
    private ScaffoldHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static void scaffold(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar,
            Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled,
            Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
            long drawerScrimColor, long backgroundColor, long contentColor, Function3 content, Composer composer,
            int changed, int changed1, int defaults) {
        ScaffoldBridge.show(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
                drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
                backgroundColor, contentColor, content, composer, changed, changed1, defaults);
    }

    /** rememberScaffoldState() with its default drawer and snackbar states. */
    public static ScaffoldState rememberScaffoldState(Composer composer) {
        return ScaffoldKt.rememberScaffoldState(null, null, composer, 0, 3);
    }
}
