package app.flow;

import android.view.View;
import android.widget.EditText;

/** Step buttons of the quantity dialog: kind 0 takes one unit off (not below zero), kind 1 adds one. */
public final class StepClickListener implements View.OnClickListener {
    public final EditText field;
    public final int kind;

    public StepClickListener(EditText field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // An empty field steps from its hint, the amount the dialog was opened with.
        float value = TextFormatUtils.INSTANCE.parseFloatSafe(field.getText().length() == 0 ? String.valueOf(field.getHint()) : field.getText().toString());
        value = kind == 0 ? Math.max(0f, value - 1f) : value + 1f;
        field.setText(TextFormatUtils.INSTANCE.formatQuantity(value));
        field.setSelection(field.getText().length());
    }
}
