package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * material Card for code that passes the Composer itself: modifier, shape, background colour
 * (packed), border, elevation (dp) and content; the content colour always follows the background.
 * defaults marks the arguments left at their default by Card's positions (1 shape, 2 background,
 * 4 border, 5 elevation; 3 is the content colour).
 */
public final class Cards {
    private Cards() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void card(Modifier modifier, Shape shape, long backgroundColor, BorderStroke border, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        // Only the force bit of changed is passed on: the slots shift by the content colour, so the
        // bridge compares every argument itself.
        CardBridge.show(modifier, shape, backgroundColor, 0L, border, elevation, content, composer, changed & 1,
                defaults | 8 | (modifier == null ? 1 : 0));
    }
}
