/*
 * A composable lambda that draws the captured painter as an icon in the captured tint through
 * Icon.fromPainter, and returns Unit. When the change flag's low two bits equal 2 and the composer
 * is skipping, it calls skipToGroupEnd instead. The two nulls and the constants 48 and 4 are
 * passed unchanged.
 */
package app.payment;

import app.compose.material.Icon;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedPainterRenderer implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final long tint;

    public TintedPainterRenderer(androidx.compose.ui.graphics.painter.Painter painter, long tint) {
        this.painter = painter;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        if ((((Number) changedObject).intValue() & 3) != 2 || !((Composer) composerObject).getSkipping()) {
            Icon.fromPainter(this.painter, null, null, this.tint, (Composer) composerObject, 48, 4);
        } else {
            ((Composer) composerObject).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
