package app.flow;

import android.app.Dialog;
import android.view.View;

/**
 * Button of an option dialog: hands its option (0 replace, 1 remove all in the cart row's replace
 * dialog) to the factory's host, then closes the dialog.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final DialogFactory dialogFactory;
    public final Dialog dialog;
    public final int option;

    public OptionClickListener(DialogFactory dialogFactory, Dialog dialog, int option) {
        this.dialogFactory = dialogFactory;
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        dialogFactory.host.onItemChosen(option);
        dialog.dismiss();
    }
}
