package app.compose.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Resource painters read with an explicit composer (the decompiled content lambdas, e.g. ToolbarIconLambda). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The painter of a drawable resource (a vector drawable too), as painterResource gives it. */
    public static Painter vectorResourcePainter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
