package flow;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of a cart row's discount dialog: closes the dialog without applying anything. mode
 * is the row's defaultMode, kept as given.
 */
public final class ErrorResult implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public ErrorResult(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
