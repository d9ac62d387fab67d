/*
 * Couples a click callback, a value and a boolean MutableState into a no-argument action. Kinds 0
 * and 1 call the callback with the value and then set the state to false. Any other kind,
 * including 2 from the three-argument constructor, flips the state first and then calls the
 * callback.
 */
package app.purchase2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final  class ToggleAction implements Function0 {
    public final Function1 onClick;
    public final Object value;
    public final MutableState state;
    public final int kind;

    public ToggleAction(MutableState show, Function1 onClick, Object value) {
        this.kind =2;
        this.onClick = onClick;
        this.value = value;
        this.state = show;
    }

    // Constructor taking an explicit kind
    public ToggleAction(Function1 onClick, Object value, MutableState show, int kind) {
        this.onClick = onClick;
        this.value = value;
        this.state = show;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case   1  :
                onClick.invoke(value);
                state.setValue(false);
                break;
            default:
                // The state must hold a Boolean; a null or a value of another type throws here,
                // before the callback runs.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                onClick.invoke(value);

        }

        return Unit.INSTANCE;
    }
}
