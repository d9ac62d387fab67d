package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material TopAppBar for the screens that pass the Composer themselves (S.U.d / TopBars.Scaffold in
 * the shrunk screens): title, modifier, navigation icon, actions, background and content colours,
 * elevation, then the Composer, changed and the defaults mask, as the Compose compiler lays them out.
 */
public final class Bars {
    private Bars() {
    }

    @SuppressWarnings("unchecked")
    public static void topBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            long backgroundColor, long contentColor, float elevation, Composer composer, int changed, int defaults) {
        TopAppBarBridge.show(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation,
                composer, changed, defaults);
    }

    /**
     * material TopAppBar with free row content; a null modifier or padding and a contentColor of 0
     * (no colour given) take material's defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void surfaceBar(Modifier modifier, long backgroundColor, long contentColor, float elevation,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (contentColor == 0L ? 4 : 0) | (contentPadding == null ? 16 : 0);
        ContentBarBridge.show(modifier, backgroundColor, contentColor, elevation, contentPadding, content, composer, changed,
                defaults);
    }
}
