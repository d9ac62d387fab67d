package app.flow;

import android.app.Dialog;
import android.view.View;

/** Calls the owner's cancel handler and dismisses the dialog. */
public final class DialogCancelClickListener implements View.OnClickListener {

    public final int kind;
    public final TransferCallback owner;
    public final Dialog dialog;

    public DialogCancelClickListener(TransferCallback owner, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds behave the same way: the owner's cancel handler runs first, then the dialog
        // is dismissed. The value of kind never changes the behavior.
        switch (kind) {
            case 0:
                owner.onCancel();
                dialog.dismiss();
                return;
            default:
                owner.onCancel();
                dialog.dismiss();
                return;
        }
    }
}
