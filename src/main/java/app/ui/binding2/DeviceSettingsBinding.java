package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorsaren.makipos.app.ui.custom.CIDevicesList;

/**
 * Binding of activity_create_printer as the binder mapper builds it. The layout has no variables:
 * CreatePrinterActivity and PrinterSetupCallback wire every view, so the dirty flags only record a
 * pending rebind. Each view carries the tag binding_N of its slot, 1 to 22 in the base
 * constructor's parameter order.
 */
public final class DeviceSettingsBinding extends DeviceFormBindingBase {
    public long dirtyFlags;

    public DeviceSettingsBinding(View root) {
        // 23 slots: 0 is the root, 1 to 22 the tagged views.
        this(root, ViewDataBinding.mapBindings(root, 23, null, null));
    }

    private DeviceSettingsBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[1], (ImageView) bindings[2], (Button) bindings[3],
                (ConstraintLayout) bindings[4], (EditText) bindings[5], (ComposeView) bindings[6],
                (CIDevicesList) bindings[7], (CheckBox) bindings[8], (CheckBox) bindings[9],
                (RadioButton) bindings[10], (RadioButton) bindings[11], (RadioButton) bindings[12],
                (Spinner) bindings[13], (Spinner) bindings[14], (Spinner) bindings[15],
                (CheckBox) bindings[16], (CheckBox) bindings[17], (EditText) bindings[18],
                (MaterialToolbar) bindings[19], (TextView) bindings[20], (RadioGroup) bindings[21],
                (TextView) bindings[22]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
