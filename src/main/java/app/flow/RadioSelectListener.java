package app.flow;

import android.view.View;
import android.widget.CompoundButton;

/** The two option buttons of the void-sale dialog: choosing one clears the other. */
public final class RadioSelectListener implements View.OnClickListener {
    public final CompoundButton other;
    public final int kind;

    public RadioSelectListener(CompoundButton other, int kind) {
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        other.setChecked(false);
    }
}
