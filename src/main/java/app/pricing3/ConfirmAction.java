/*
 * Builds a no-argument callback that hands a stored price and its range to a two-argument action
 * and then writes false into a Compose state. The action runs before the state is cleared, so
 * readers of the state see false only once the action has returned.
 */
package app.pricing3;

import androidx.compose.runtime.MutableState;
import app.pricing2.ConversionPrice;
import app.pricing2.RangePrice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Passes the price and its range to the callback, then sets the given state to false.
 */
public final class ConfirmAction implements Function0<Unit> {

    public final Function2<? super ConversionPrice, ? super RangePrice, Unit> action;

    public final ConversionPrice state;

    public final RangePrice holder;

    public final MutableState flag;

    public final int kind;

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
                ConversionPrice e1 = this.state;
                RangePrice e2 = this.holder;
                this.action.invoke(e1, e2);
                // Clearing the flag comes after the action, so an action that throws leaves the
                // flag unchanged.
                flag.setValue(false);
                break;
            default:
                ConversionPrice price = this.state;
                RangePrice range = this.holder;
                this.action.invoke(price, range);
                flag.setValue(false);
        }
        return Unit.INSTANCE;
    }

    public ConfirmAction(Function2<? super ConversionPrice, ? super RangePrice, Unit> action, ConversionPrice state,
                         RangePrice holder, MutableState flag, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
        this.holder = holder;
        this.flag = flag;
    }
}
