/*
 * Repeats a value slider call. invoke takes a Composer and an int and calls
 * BoxModifiers.valueSlider with the stored width, both callbacks, the mutable state and the
 * elevation. It also passes the stored changed flags, with bit 0 set and converted by
 * updateChangedFlags.
 */
package app.purchase2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import data.store.BoxModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final  class SliderWrapper implements Function2 {
    public final float width;
    public final float elevation;
    public final MutableState colors;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final int changedBits;

    /**
     * Width and elevation are both floats and are not adjacent, so swapping them compiles
     * silently. The constructor order matches the valueSlider call, which appends the composer and
     * the flags.
     */
    public SliderWrapper(float width, Function1 onStart, Function1 onEnd, MutableState colors, float elevation, int changedBits) {
        this.width = width;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.colors = colors;
        this.elevation = elevation;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Parameters
        Object composer =  first;
        int intValue = ((Integer) second).intValue();

        // Logic
        int i = this.changedBits;
        int i2 = i | 1;
        float f = this.width;
        Function1 function1 = this.onStart;
        BoxModifiers.valueSlider(f, function1, this.onEnd, this.colors, this.elevation, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i2));

        return Unit.INSTANCE;
    }
}
