package app.customers;

import kotlinx.coroutines.Job;

import android.content.DialogInterface;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
public final class ResetHandler implements DisposableEffectResult {

    public final int mode;

    public final DialogInterface onFinished;
    public final MutableState state;

    public ResetHandler(DialogInterface onDismiss, MutableState state, int mode) {
        this.mode = mode;
        this.onFinished = onDismiss;
        this.state = state;
    }

    @Override
    public final void dispose() {
        // Mode 0 cancels the job held in state when there is one; any other mode clears
        // state instead. Both then dismiss when a callback was given, which must be DialogInterface.
        switch (mode) {
            case 0: {
                Job cancellableContinuation = (Job) state.getValue();
                if (cancellableContinuation != null) {
                    cancellableContinuation.cancel((java.util.concurrent.CancellationException) null);
                }
                if (onFinished != null) {
                    onFinished.dismiss();
                }
                return;
            }
            default: {
                state.setValue(null);
                if (onFinished != null) {
                    onFinished.dismiss();
                     return;
                }
            }
        }
    }
}
