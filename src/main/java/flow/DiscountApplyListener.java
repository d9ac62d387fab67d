package flow;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.flow.TextFormatUtils;

import com.dorsaren.makipos.app.ui.adapter.DiscountChangeListener;

/**
 * Apply button of a cart row's discount dialog: the typed percent (text that is not a number
 * counts as 0) is kept as the dialog's value, applied to the row through the dialog's callback,
 * and the dialog closes. mode is the row's defaultMode, kept as given.
 */
public final class DiscountApplyListener implements View.OnClickListener {
    public final DialogBuilder builder;
    public final EditText input;
    public final Dialog dialog;
    public final int mode;

    public DiscountApplyListener(DialogBuilder builder, EditText input, Dialog dialog, int mode) {
        this.builder = builder;
        this.input = input;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        float discount = TextFormatUtils.INSTANCE.parseFloatSafe(input.getText().toString());
        builder.value = discount;
        ((DiscountChangeListener) builder.callback).applyDiscount(discount);
        dialog.dismiss();
    }
}
