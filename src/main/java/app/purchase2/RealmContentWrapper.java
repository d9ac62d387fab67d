/*
 * Keeps a modifier, a list, an index, a padding, a size, an enabled flag and a click callback so
 * that a composable call can be repeated. invoke takes a Composer and an int and passes every
 * stored value to f_2.l, followed by the composer and two flag ints.
 */
package app.purchase2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import androidx.compose.runtime.Composer;

import io.realm.f_2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RealmContentWrapper implements Function2 {
    public final Modifier state;
    public final List items;
    public final int index;
    public final int padding;
    public final float size;
    public final boolean enabled;
    public final Function1 onClick;
    public final int changedBits;

    /**
     * Passed through unchanged as the final argument, unlike changedBits, which is converted
     * first.
     */
    public final int extra;

    public RealmContentWrapper(Modifier state, List items, int index, boolean enabled,
                         float size, int padding, Function1 onClick, int changedBits, int i) {
        this.state = state;
        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.size = size;
        this.padding = padding;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.extra = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Parameters
        Object composer =  first;
        int res = ((Integer) second).intValue();

        // Logic
        int changedBits = this.changedBits;
        // Bit 0 is set on the stored flags before updateChangedFlags converts them.
        int changedValue = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        Function1 onClickFn = this.onClick;
        // The arguments follow the constructor's order, with the composer and the two flag ints
        // appended at the end.
        f_2.l(
                this.state,
                this.items,
                this.index,
                this.enabled,
                this.size,
                this.padding,
                onClickFn,
                (Composer) composer,
                changedValue,
                this.extra
        );

        return Unit.INSTANCE;
    }
}
