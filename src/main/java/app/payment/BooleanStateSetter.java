/*
 * A Boolean callback that stores its argument in the captured MutableState only when enabled was
 * true at construction, and otherwise ignores it. Every call returns Unit. variant only picks a
 * switch branch, and both branches do the same thing, so its value does not change the result.
 */
package app.payment;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final int variant;
    public final boolean enabled;
    public final MutableState state;

    public BooleanStateSetter(boolean enabled, MutableState state, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        // The unchecked cast runs before enabled is checked, so a non-Boolean argument throws
        // ClassCastException and null throws NullPointerException even when the setter is
        // disabled.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (variant) {
            case 0:
                if (this.enabled) {
                    this.state.setValue(Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.state.setValue(Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
        }
    }
}
