/*
 * Binding for a bar with one image button and two material buttons, which it receives ready-made
 * from its caller. Its dirty flag only records that a rebind was asked for: invalidateAll sets it,
 * executeBindings clears it, and no view is written in between.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;


public final class ActionButtonsBinding extends ButtonBarBinding {

    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until something invalidates the binding.
     */
    public long dirtyFlags;

    public ActionButtonsBinding(DataBindingComponent component, View view, ImageButton imageButton, MaterialButton materialButton, MaterialButton materialButton2) {

        super(component, view, imageButton, materialButton, materialButton2);
    }

    static {
        sparseViewIds.put(2131362118, 1);
        sparseViewIds.put(2131362653, 2);
        sparseViewIds.put(2131363858, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
