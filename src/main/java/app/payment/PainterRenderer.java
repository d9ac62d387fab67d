/*
 * A restart lambda for PainterIconButton. It keeps the click handler, modifier, painter, tint,
 * size and the two flag words. Each invoke calls PainterIconButton again with the supplied
 * Composer and a recomputed change flag, then returns Unit.
 */
package app.payment;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PainterRenderer implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final long tint;
    public final float size;
    public final int changed;
    public final int defaults;

    public PainterRenderer(Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter painter, long tint, float size, int changed,
            int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.painter = painter;
        this.tint = tint;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is set on changed before updateChangedFlags, so 6 becomes 7 and 7 stays 7. defaults is
        // forwarded unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments follow PainterIconButton's parameter order, with composer placed between
        // size and the flags, so this call must be kept in step with that signature whenever it
        // changes.
        PainterIconButtonKt.PainterIconButton(this.onClick, this.modifier, this.painter, this.tint, this.size, composer, updatedChanged,
                this.defaults);
        return Unit.INSTANCE;
    }
}
