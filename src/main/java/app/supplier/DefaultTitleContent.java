/*
 * Draws a filled close icon tinted with the primary color, from a stateless singleton content
 * lambda.
 */
package app.supplier;

import androidx.compose.runtime.Composer;

import app.ui.forms.FormComposables;

import app.compose.material.IconCalls;
import app.ui.products.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultTitleContent implements Function2 {
    public static final DefaultTitleContent instance = new DefaultTitleContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Passes an empty content description and a null third argument. The vector and the
            // color are read again on every call, so nothing is kept between calls.
            IconCalls.fromVector(FormComposables.getFilledClose(), "", null, ComposeUtils.primaryColor(composer, 0), composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
