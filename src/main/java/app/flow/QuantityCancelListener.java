package app.flow;

import android.app.Dialog;
import android.view.View;

/** Cancel button of the quantity dialog: closes it and tells the callback. */
public final class QuantityCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ProgressCallback callback;

    public QuantityCancelListener(Dialog dialog, ProgressCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        callback.onCancel();
    }
}
