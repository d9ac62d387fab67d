package app.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icon.fromVector and Icon.fromPainter for the Kotlin screens that pass their Composer and the
 * changed and defaults ints themselves (Kotlin refuses them on a composable call).
 */
public final class IconCalls {

    private IconCalls() {
    }

    public static void fromVector(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Icon.fromVector(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void fromPainter(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Icon.fromPainter(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
