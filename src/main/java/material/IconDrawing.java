package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.material.Icon;

/** Icons for Kotlin code that passes the Composer itself (tint packed as a Long). */
public final class IconDrawing {
    private IconDrawing() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icon.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
