package app.flow;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * OK button of the quantity dialog. An empty amount field keeps the amount the dialog was opened
 * with (shown as its hint); the callback gets the amount and the detail text.
 */
public final class QuantityConfirmListener implements View.OnClickListener {
    public final String mode;
    public final EditText amountText;
    public final float amount;
    public final ProgressCallback callback;
    public final EditText detailText;
    public final int position;
    public final Dialog dialog;

    public QuantityConfirmListener(String mode, EditText amountText, float amount, ProgressCallback callback,
            EditText detailText, int position, Dialog dialog) {
        this.mode = mode;
        this.amountText = amountText;
        this.amount = amount;
        this.callback = callback;
        this.detailText = detailText;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String text = amountText.getText().toString().trim();
        float value = text.isEmpty() ? amount : TextFormatUtils.INSTANCE.parseFloatSafe(text);
        callback.onProgress(value, detailText.getText().toString());
        dialog.dismiss();
    }
}
