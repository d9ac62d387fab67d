package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding2.InputFormBinding;

/**
 * Binding of layout_edit_price_product as the binder mapper builds it. The layout has no
 * variables: every view comes in resolved, so the dirty flags only record a pending rebind.
 */
public final class LayoutEditPriceProductBindingImpl extends InputFormBinding {
    /** Every view of the layout carries a binding tag, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public LayoutEditPriceProductBindingImpl(DataBindingComponent component, View root, Button primaryButton,
            Button secondaryButton, TextInputEditText inputField, TextView hintView, TextInputLayout inputLayout,
            TextView labelView, TextView helperView, TextView statusView, CheckBox firstCheckBox, CheckBox secondCheckBox) {
        super(component, root, primaryButton, secondaryButton, inputField, hintView, inputLayout, labelView, helperView,
                statusView, firstCheckBox, secondCheckBox);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
