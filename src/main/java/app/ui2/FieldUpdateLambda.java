/*
 * Captures the arguments of one EditableQuantityField call and replays them when invoked with a
 * Composer. The field can then be recomposed with the same modifier, texts, initial value, weight
 * and change callback.
 */
package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FieldUpdateLambda implements Function2 {
    public final Modifier style;
    public final String title;
    public final String hint;
    public final Float initialValue;
    public final float weight;
    public final Function1 onChange;
    public final int changedFlags;

    public FieldUpdateLambda(Modifier style, String title, String hint, Float initialValue, float weight, Function1 onChange, int changedFlags) {
        this.style = style;
        this.title = title;
        this.hint = hint;
        this.initialValue = initialValue;
        this.weight = weight;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The getClass call above only forces the Integer cast and fails on null; the passed value
        // is not used. The flags come from changedFlags with bit 0 set, so 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ItemFormComposables.EditableQuantityField(style, title, hint, initialValue, weight, onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
