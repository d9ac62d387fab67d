package app.flow;

import android.app.Dialog;
import android.view.View;

/** Cancel button of the message dialog: the owner's host is reset, then the dialog closes. */
public final class DialogActionClickListener implements View.OnClickListener {
    public final DialogFactory owner;
    public final int position;
    public final Dialog dialog;

    public DialogActionClickListener(DialogFactory owner, int position, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.host.onReset();
        dialog.dismiss();
    }
}
