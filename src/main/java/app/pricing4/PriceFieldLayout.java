/*
 * Captures every argument of PriceComposablesKt.PriceSelector and replays the call when invoked
 * with a composer. The fields are set once in the constructor and are final, so each invocation
 * passes the same values and only the composer differs. The instance therefore has to be rebuilt
 * whenever any selector argument should change.
 */
package app.pricing4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.AbstractList;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceFieldLayout implements Function2 {
    /**
     * Typed as AbstractList and handed to PriceSelector as is.
     */
    public final AbstractList options;
    public final String label;
    public final float weight;
    public final String hint;
    public final float width;
    public final float height;
    public final String placeholder;
    public final boolean enabled;
    public final int keyboardType;
    public final boolean isError;
    public final Function1 onValueChange;
    public final Function2 trailingIcon;
    public final int changed;
    public final int changed1;
    public final int flags;

    public PriceFieldLayout(AbstractList options, String label, float weight, String hint, float width, float height,
            String placeholder, boolean enabled, int keyboardType, boolean isError, Function1 onValueChange,
            Function2 trailingIcon, int changed, int changed1, int flags) {
        this.options = options;
        this.label = label;
        this.weight = weight;
        this.hint = hint;
        this.width = width;
        this.height = height;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.keyboardType = keyboardType;
        this.isError = isError;
        this.onValueChange = onValueChange;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flags word has its lowest bit set before updateChangedFlags; the second
        // goes through updateChangedFlags unchanged, and flags is passed exactly as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        PriceComposablesKt.PriceSelector(this.options, this.label, this.weight, this.hint, this.width, this.height,
                this.placeholder, this.enabled, this.keyboardType, this.isError, this.onValueChange, this.trailingIcon,
                composer, updateChangedFlags, updateChangedFlags2, this.flags);
        return Unit.INSTANCE;
    }
}
