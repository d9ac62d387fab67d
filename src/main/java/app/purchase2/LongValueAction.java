package app.purchase2;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongValueAction implements Function1 {

    public final Function1 onChange;
    public final MutableLongState state;
    public final int kind;

    public LongValueAction(Function1 function1, MutableLongState longState, int kind) {
        this.kind = kind;
        this.onChange = function1;
        this.state = longState;
    }

    @Override
    public final Object invoke(Object first) {
        // A null argument or a non-Long throws here, before state or onChange is touched.
        Long newValue = (Long) first;
        long value = newValue.longValue();

        // State is written first, so onChange sees the new value if it reads state. It receives
        // the original boxed object.
        this.state.setLongValue(value);
        Function1 onChange = this.onChange;
        onChange.invoke(first);

        return Unit.INSTANCE;
    }
}
