/*
 * Forwards Kotlin screens' calls to material IconButton and Button and to this package's
 * Divider.show. The Composer and the changed and defaults masks pass through untouched, so the
 * callee sees them as if it were called directly. The casts only narrow the lambdas' return type
 * to Unit; since generics are erased, they check nothing when run.
 */
package app.compose.material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The material composables that the Kotlin screens call with their own Composer, changed and
 * defaults ints (Kotlin refuses them on a composable call; from Java they are plain arguments).
 * The decompiled callers pass their lambdas with loose types (Function0<*>, ComposableLambda).
 */
@SuppressWarnings("unchecked")
public final class MaterialCalls {

    private MaterialCalls() {
    }

    /**
     * changed and defaults must be the masks the Compose compiler builds for IconButton's
     * parameter list. A set defaults bit makes the callee use its own default and ignore the value
     * passed.
     */
    public static void IconButton(Function0<?> onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0<Unit>) onClick, modifier, enabled, interactionSource,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }

    /**
     * Button's arguments must keep its declared order, since both masks count parameters by
     * position.
     */
    public static void Button(Function0<?> onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape, BorderStroke border,
            ButtonColors colors, PaddingValues contentPadding,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button((Function0<Unit>) onClick, modifier, enabled, interactionSource, elevation, shape, border,
                colors, contentPadding, (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content,
                composer, changed, defaults);
    }

    public static void Divider(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
        // Going through Divider.show decodes the packed colour and the dp values, and turns a null
        // modifier into the empty Modifier.
        app.compose.material.Divider.show(modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
