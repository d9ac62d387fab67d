/*
 * Writes a fixed value into a shared MutableIntState when invoked: kind 0 sets it to 0 and any
 * other kind sets it to 1, so two instances over one state act as opposite callbacks.
 */
package app.pricing4;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceDialogToggle implements Function0 {
    public final int kind;
    public final MutableIntState dialogState;

    public PriceDialogToggle(MutableIntState dialogState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.dialogState.setIntValue(0);
                return Unit.INSTANCE;
            default:
                this.dialogState.setIntValue(1);
                return Unit.INSTANCE;
        }
    }
}
