/*
 * Zero-argument callback that boxes the stored amount as a Float and hands it to the wrapped
 * one-argument callback, so that the same fixed value reaches the callback each time this is
 * invoked.
 */
package app.ui.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatValueCallback implements Function0 {

    public final Function1 callback;

    public final float amount;

    public FloatValueCallback(Function1 callback, float amount) {
        this.callback = callback;
        this.amount = amount;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Float value = Float.valueOf(this.amount);
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
