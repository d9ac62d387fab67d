// Stand-in for androidx.databinding:adapters (CompoundButtonBindingAdapter): binds a check box or switch's checked state.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** Sets the state only when it differs, so no change is reported for the same value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** Each check change goes to listener, then tells attrChange that the bound value must be read back. */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.onCheckedChanged(button, checked);
            }
            attrChange.onChange();
        });
    }
}
