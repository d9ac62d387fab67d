/*
 * Turns a price into a callback with no arguments. Because the target is an untyped Function1, the
 * kind must match what it accepts: a UUID for kind 0, a ConversionPrice otherwise.
 */
package app.pricing3;

import java.util.UUID;

import app.pricing2.ConversionPrice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes either the price's id (kind 0) or the price itself to the callback.
 */
public final class SelectAction implements Function0<Unit> {

    public final Function1 callback;

    public final ConversionPrice state;

    public final int kind;

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
                // The UUID is read when the callback runs, not when it is built.
                UUID id = this.state.getUuid();
                this.callback.invoke(id);
                break;
            default:
                this.callback.invoke(this.state);
        }
        return Unit.INSTANCE;
    }

    public SelectAction(Function1 callback, ConversionPrice state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }
}
