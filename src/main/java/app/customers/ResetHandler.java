package app.customers;

import Bc.u0_2;

import app.attach.Callback;
import app.attach.Dismissable;

import Z.I_2;
import androidx.compose.runtime.MutableState;
public final class ResetHandler implements I_2 {

    public final int mode;

    public final Callback onFinished;
    public final MutableState state;

    public ResetHandler(Callback onDismiss, MutableState state, int mode) {
        this.mode = mode;
        this.onFinished = onDismiss;
        this.state = state;
    }

    @Override
    public final void a() {
        // Mode 0 calls b(null) on the value held in state when there is one; any other mode clears
        // state instead. Both then dismiss when a callback was given, which must be Dismissable.
        switch (mode) {
            case 0: {
                u0_2 cancellableContinuation = (u0_2) state.getValue();
                if (cancellableContinuation != null) {
                    cancellableContinuation.b(null);
                }
                if (onFinished != null) {
                    ((Dismissable) onFinished).dismiss();
                }
                return;
            }
            default: {
                state.setValue(null);
                if (onFinished != null) {
                    ((Dismissable) onFinished).dismiss();
                     return;
                }
            }
        }
    }
}
