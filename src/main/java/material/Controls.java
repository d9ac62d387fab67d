/*
 * A static pass-through to material's Button for callers that hold a Composer. Every argument,
 * including changed and the defaults mask, goes to ButtonKt.Button unchanged and in the same
 * order.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Material controls for Kotlin code that passes the Composer itself. */
public final class Controls {
    /**
     * The private constructor keeps the class from being created outside itself.
     */
    private Controls() {
    }

    /** material Button; defaults is the mask of arguments left at their default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed, int defaults) {
        // Nothing is adapted here, so each bit of changed and defaults must match Button's own
        // parameter positions. A defaults bit set for an argument makes Button ignore the value
        // passed there and use its own default.
        ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content,
                composer, changed, defaults);
    }
}
