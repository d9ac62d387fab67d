package app.flow;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog when its button is clicked. kind only tells the buttons that use it apart; every
 * kind dismisses.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
