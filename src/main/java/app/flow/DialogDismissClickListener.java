package app.flow;

import android.app.Dialog;
import android.view.View;

/** Reports the picked position to the owner's host, then dismisses the dialog. */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final int position;
    public final DialogFactory owner;
    public final Dialog dialog;

    public DialogDismissClickListener(DialogFactory owner, int position, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed at construction. The host hears it before the dialog is dismissed.
        owner.host.onItemChosen(position);
        dialog.dismiss();
    }
}
