package app.flow;

import android.app.Dialog;
import android.view.View;

/** Row of the selection dialog: reports the row's key to the callback and closes the dialog. */
public final class SelectItemClickListener implements View.OnClickListener {
    public final IndexCallback callback;
    public final Integer key;
    public final String value;
    public final Dialog dialog;

    public SelectItemClickListener(IndexCallback callback, Integer key, String value, Dialog dialog) {
        this.callback = callback;
        this.key = key;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        callback.onIndexSelected(key);
        dialog.dismiss();
    }
}
